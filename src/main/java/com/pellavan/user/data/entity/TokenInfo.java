/*
 * The field keeps the underscore name access_token, which is the key it maps from.
 */
package com.pellavan.user.data.entity;

/**
 * Answer of POST connect/token.
 */
public final class TokenInfo {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
