/*
 * A read-only decode answer; everytimeAmount is text here, whereas ProductInfo holds a field of
 * the same name as a Double.
 */
package com.pellavan.user.data.entity;

/**
 * Answer of GET /api/qrcode/qrcode-decode.
 */
public final class ScanCodeInfo {
    private String message;
    private String everytimeAmount;
    private String businessNo;

    public String getMessage() {
        return message;
    }

    public String getEverytimeAmount() {
        return everytimeAmount;
    }

    public String getBusinessNo() {
        return businessNo;
    }
}
