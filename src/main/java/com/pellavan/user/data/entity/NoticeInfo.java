/*
 * type is a primitive int, so it reads 0 when the JSON lacks it and is never null.
 */
package com.pellavan.user.data.entity;

/**
 * Kind of a push notice (its "msg" JSON). type 1 is a service order notice.
 */
public final class NoticeInfo {
    private int type;

    public int getType() {
        return type;
    }
}
