/*
 * A read-only service offer; nowTime stays raw text in that pattern, nothing here parses it, and
 * item may be null or empty.
 */
package com.pellavan.user.data.entity;

import java.util.List;

/**
 * Service offer of a service type (GET /api/product-serve/product-serve-info): the equipment items
 * and the server's time "yyyy-MM-dd HH:mm".
 */
public final class ServeInfo {
    private List<ServerItem> item;
    private String nowTime;

    public List<ServerItem> getItem() {
        return item;
    }

    public String getNowTime() {
        return nowTime;
    }
}
