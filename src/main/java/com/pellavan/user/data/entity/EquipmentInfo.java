/*
 * A read-only view of the member's equipment: one bike number and a list of battery numbers, which
 * may be null or empty.
 */
package com.pellavan.user.data.entity;

import java.util.List;

/**
 * The member's e-bike number and battery numbers (GET /api/equipment/member-equipment).
 */
public final class EquipmentInfo {
    private String bikeNo;
    private List<String> batteryNos;

    public String getBikeNo() {
        return bikeNo;
    }

    public List<String> getBatteryNos() {
        return batteryNos;
    }
}
