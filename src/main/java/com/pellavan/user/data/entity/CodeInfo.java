package com.pellavan.user.data.entity;

/**
 * Answer of GET /api/notification/send-captcha. The app reads nothing from it.
 */
public final class CodeInfo {
}
