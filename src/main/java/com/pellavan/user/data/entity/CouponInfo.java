/*
 * A read-only coupon with its id as text plus its face value and minimum spend, both strings that
 * callers parse before any comparison.
 */
package com.pellavan.user.data.entity;

/**
 * A member coupon (GET /api/coupon/member-coupons). amount and minAmount are decimal texts.
 */
public final class CouponInfo {
    private String id;
    private String amount;
    private String minAmount;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getMinAmount() {
        return minAmount;
    }
}
