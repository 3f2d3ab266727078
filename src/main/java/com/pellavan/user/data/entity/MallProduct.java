/*
 * A read-only product row with just an id and its display name.
 */
package com.pellavan.user.data.entity;

/**
 * A mall product (GET /api/mall/product/products).
 */
public final class MallProduct {
    private Integer id;
    private String productName;

    public Integer getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }
}
