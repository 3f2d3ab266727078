/*
 * A read-only share request; type is a primitive int, so a missing value reads as 0 and picks the
 * chat target.
 */
package com.pellavan.user.data.entity;

/**
 * A share request of an H5 page. type 0 shares to a WeChat chat, other values to Moments.
 */
public final class ShareInfo {
    private int type;
    private String title;
    private String desc;
    private String url;
    /**
     * path and thumb are kept as given text; nothing here checks them or loads them.
     */
    private String path;
    private String thumb;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getThumb() {
        return thumb;
    }
}
