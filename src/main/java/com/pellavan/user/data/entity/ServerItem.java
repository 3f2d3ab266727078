/*
 * A read-only equipment item holding a nested list of Server types, so one offer forms a two-level
 * tree: ServeInfo items first, then their service types. The list may be null.
 */
package com.pellavan.user.data.entity;

import java.util.List;

/**
 * An equipment item of a service offer with its service types.
 */
public final class ServerItem {
    private String id;
    private String name;
    private String securityDeposit;
    private List<Server> productServeTypeList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSecurityDeposit() {
        return securityDeposit;
    }

    public List<Server> getProductServeTypeList() {
        return productServeTypeList;
    }
}
