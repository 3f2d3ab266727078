/*
 * Only payType has a getter; amount is never read in code and is kept only to be passed on.
 */
package com.pellavan.user.data.entity;

/**
 * A mall order's pay request as the H5 page sends it (payType 0 WeChat, 1 Alipay, 2 balance) with
 * the amount to pay; it goes on to POST /api/mall/order/create-order as it came.
 */
public final class PayRequestModel {
    private Integer payType;
    private String amount;

    public Integer getPayType() {
        return payType;
    }
}
