/*
 * A read-only package order as the server sent it: identifiers, kind, validity window and money
 * fields. Amounts come in two forms: totalAmount, overdueAmount and rental are strings, while
 * dailyRental and everytimeAmount are boxed Doubles that may be null.
 */
package com.pellavan.user.data.entity;

/**
 * A package order of the member (GET /api/order/package-orders). type 0-2 battery packages,
 * 3-5 e-bike packages; amounts are decimal texts.
 */
public final class PackageInfo {
    private String packageNo;
    private String productId;
    private String productName;
    /**
     * productType is text while type is an int; the two are separate fields, and neither is
     * derived from the other.
     */
    private String productType;
    /**
     * A primitive int, so a missing type reads as 0, which falls in the battery package range.
     */
    private int type;
    private String tag;
    /**
     * beginTime and endTime stay as the server's text and are not parsed here.
     */
    private String beginTime;
    private String endTime;
    private String totalAmount;
    private String overdueAmount;
    private String rental;
    /**
     * Boxed so that absence stays null; unboxing it without a check throws NullPointerException.
     */
    private Double dailyRental;
    private Double everytimeAmount;

    public String getPackageNo() {
        return packageNo;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getOverdueAmount() {
        return overdueAmount;
    }

    public String getRental() {
        return rental;
    }

    public Double getDailyRental() {
        return dailyRental;
    }

    public Double getEverytimeAmount() {
        return everytimeAmount;
    }
}
