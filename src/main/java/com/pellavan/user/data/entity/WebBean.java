/*
 * An immutable code and message pair set by the constructor; it has no getters.
 */
package com.pellavan.user.data.entity;

/**
 * Result payload handed to an H5 page.
 */
public final class WebBean {
    private int code;
    private String msg;

    public WebBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
