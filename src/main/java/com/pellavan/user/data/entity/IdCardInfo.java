package com.pellavan.user.data.entity;

/**
 * Answer of the ID card OCR call. The app reads nothing from it.
 */
public final class IdCardInfo {
}
