/*
 * One row of the spending list: its label, its time text, its direction and its amount, all kept
 * as the server sent them.
 */
package com.pellavan.user.data.entity;

/**
 * A spending or income line (GET /api/record/expense-records). type 0 is income; amount is a decimal text.
 */
public final class ConsumeRecord {
    private String name;
    private String createTime;
    /**
     * Any type other than 0 is not income; as a boxed Integer it may also be null.
     */
    private Integer type;
    private String amount;

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }
}
