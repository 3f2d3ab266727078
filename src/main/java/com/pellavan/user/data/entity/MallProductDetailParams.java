/*
 * A mutable pair of client and token that toGsonString turns into JSON for the H5 page URL.
 */
package com.pellavan.user.data.entity;

import com.google.gson.Gson;

/**
 * Parameters handed to the mall H5 pages in their URL, as JSON.
 */
public final class MallProductDetailParams {
    private String client;
    private String token;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Builds a new Gson on each call and writes every field; by Gson's default, null fields are
     * left out.
     */
    public String toGsonString() {
        return new Gson().toJson(this);
    }
}
