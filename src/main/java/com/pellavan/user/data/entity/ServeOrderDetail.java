package com.pellavan.user.data.entity;

/**
 * A service order with its details (GET /api/product-serve/service-applicatio-record-detail).
 */
public final class ServeOrderDetail extends ServeOrderInfo {
}
