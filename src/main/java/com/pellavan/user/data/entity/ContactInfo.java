/*
 * An immutable name and phone pair set by the constructor; it has no getters, so it exists to be
 * sent and not to be read back.
 */
package com.pellavan.user.data.entity;

/**
 * Contact person of a service order request.
 */
public final class ContactInfo {
    private String name;
    private String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
