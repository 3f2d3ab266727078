/*
 * A read-only payment row; payType is boxed and may be null, and the amount and the time stay as
 * the server's text.
 */
package com.pellavan.user.data.entity;

/**
 * A payment record of a package (GET /api/record/package-usage-records). payType 0 WeChat, 1 Alipay,
 * 2 balance, 3 Huabei.
 */
public final class ExchangeOrderInfo {
    private Integer payType;
    private String payAmount;
    private String payTime;

    public Integer getPayType() {
        return payType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayTime() {
        return payTime;
    }
}
