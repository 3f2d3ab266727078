/*
 * A read-only service type; the id and the price stay as text, and the price field keeps the name
 * securityDeposit as given.
 */
package com.pellavan.user.data.entity;

/**
 * A service type of an equipment item; securityDeposit is its price as decimal text.
 */
public final class Server {
    private String id;
    private String name;
    private String securityDeposit;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSecurityDeposit() {
        return securityDeposit;
    }
}
