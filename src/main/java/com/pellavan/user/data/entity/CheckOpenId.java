/*
 * Carries the bind check's two answers; the flag is a boxed Boolean, so a missing value stays null
 * rather than false and must be checked before unboxing.
 */
package com.pellavan.user.data.entity;

/**
 * Answer of GET /api/account/check-third-auth-openid: whether the third-party account is bound
 * (isAuthorize, may be null) and its Alipay profile.
 */
public final class CheckOpenId {
    private Boolean isAuthorize;
    private AliUserInfo aliUserInfo;

    public Boolean isAuthorize() {
        return isAuthorize;
    }

    public AliUserInfo getAliUserInfo() {
        return aliUserInfo;
    }
}
