/*
 * A read-only box entry; chargeRelay is a primitive int, so a missing value reads as 0, which
 * counts as full.
 */
package com.pellavan.user.data.entity;

/**
 * A battery box of a store or cabinet; chargeRelay 0 is full, other values charging.
 */
public final class StoreAsset {
    private String boxRoomId;
    private String name;
    private int chargeRelay;

    public String getBoxRoomId() {
        return boxRoomId;
    }

    public String getName() {
        return name;
    }

    public int getChargeRelay() {
        return chargeRelay;
    }
}
