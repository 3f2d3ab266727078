/*
 * A read-only service order notice; serverType is a primitive int, so a missing value reads as 0.
 */
package com.pellavan.user.data.entity;

/**
 * Service order push notice (its "msg" JSON): the service type and the order's record number.
 */
public final class OrderNotice {
    private int serverType;
    private String orderNo;

    public int getServerType() {
        return serverType;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
