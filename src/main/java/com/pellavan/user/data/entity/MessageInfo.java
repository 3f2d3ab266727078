/*
 * A read-only message with a title and its body text, both exactly as the server sent them.
 */
package com.pellavan.user.data.entity;

/**
 * A system message (GET /api/notification/system-messages).
 */
public final class MessageInfo {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
