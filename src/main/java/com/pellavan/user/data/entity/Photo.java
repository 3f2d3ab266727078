/*
 * An immutable holder of one photo path, set once by the constructor with no check on its value.
 */
package com.pellavan.user.data.entity;

/**
 * A picked photo of a service order; an empty path is the add-photo slot.
 */
public final class Photo {
    private String path;

    public Photo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
