/*
 * Read-only holder of one member bank card; the class has only getters, so nothing here can change
 * its id or number.
 */
package com.pellavan.user.data.entity;

/**
 * A bank card of the member (GET /api/bank/member-banks). id is what a withdrawal sends as bankCardId.
 */
public final class BankInfo {
    private Integer id;
    private String bankCardNo;

    public Integer getId() {
        return id;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }
}
