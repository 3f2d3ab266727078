/*
 * An immutable action name plus data, which is already a JSON string and is carried as text, not
 * as an object.
 */
package com.pellavan.user.data.entity;

/**
 * Callback handed to an H5 page: the action and its JSON data.
 */
public final class WebCallBackInfo {
    private String action;
    private String data;

    public WebCallBackInfo(String action, String data) {
        this.action = action;
        this.data = data;
    }
}
