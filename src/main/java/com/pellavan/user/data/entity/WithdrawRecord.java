/*
 * A read-only withdrawal row; the amount and the time stay as text.
 */
package com.pellavan.user.data.entity;

/**
 * A withdrawal (GET /api/bank/present-records). state 1 done, 2 refused (with reason).
 */
public final class WithdrawRecord {
    private String orderNo;
    private String createTime;
    private String amount;
    /**
     * reason goes with the refused state; for other states it may be null.
     */
    private String reason;
    /**
     * Boxed, so an absent state is null; unboxing it or switching on it without a check throws
     * NullPointerException.
     */
    private Integer state;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getReason() {
        return reason;
    }

    public Integer getState() {
        return state;
    }
}
