/*
 * A read-only holder of the staff member's name.
 */
package com.pellavan.user.data.entity;

/**
 * The staff member who serves a service order.
 */
public final class ServiceMember {
    private String name;

    public String getName() {
        return name;
    }
}
