/*
 * A read-only store or cabinet as the server sent it; one type covers both kinds, so a field that
 * belongs to only one kind may come back null.
 */
package com.pellavan.user.data.entity;

/**
 * A store or a swap cabinet (GET /api/store/stores, /api/store/cabinets-for-mongo). fullNumber is the
 * cabinet's count of full batteries (0-12).
 */
public final class StoreInfo {
    private String id;
    private String cabinetNo;
    private String name;
    private String address;
    private String phone;
    /**
     * The opening and closing times are raw text and are not parsed here.
     */
    private String openTime;
    private String closeTime;
    /**
     * The coordinates are strings, so turning them into numbers is left to the caller, which must
     * handle null.
     */
    private String latitude;
    private String longitude;
    /**
     * Boxed, so an absent count stays null rather than 0.
     */
    private Integer fullNumber;

    public String getId() {
        return id;
    }

    public String getCabinetNo() {
        return cabinetNo;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getFullNumber() {
        return fullNumber;
    }
}
