/*
 * Read-only payment parameters for one order. The WeChat fields and the two Alipay strings sit
 * side by side, so a caller reads the group that matches the chosen pay type.
 */
package com.pellavan.user.data.entity;

/**
 * Payment parameters of an order: the WeChat pay request fields, and the Alipay order string
 * (aliKey for package orders, POST /api/order/create-order; orderString for mall orders,
 * POST /api/mall/order/create-order).
 */
public final class PayInfo {
    /**
     * The names stay all lowercase as given; with name-based JSON mapping, renaming a field loses
     * its value.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String aliKey;
    private String orderString;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getAliKey() {
        return aliKey;
    }

    public String getOrderString() {
        return orderString;
    }
}
