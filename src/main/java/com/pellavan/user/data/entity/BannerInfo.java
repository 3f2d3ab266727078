/*
 * Holds one advert's image address and nothing else; the field has only a getter.
 */
package com.pellavan.user.data.entity;

/**
 * An advert (GET /api/advertise/splash, /api/advertise/module): image is the picture's URL.
 */
public final class BannerInfo {
    private String image;

    public String getImage() {
        return image;
    }
}
