/*
 * An immutable id and label pair built through its constructor; the id is a plain int, so it
 * cannot be null.
 */
package com.pellavan.user.data.entity;

/**
 * A choice label of the rent-car screen (business tag or rent mode).
 */
public final class RentCarInfo {
    private int id;
    private String name;

    public RentCarInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
