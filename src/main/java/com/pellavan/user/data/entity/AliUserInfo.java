package com.pellavan.user.data.entity;

/**
 * Alipay account profile inside CheckOpenId (nickname and avatar URL).
 */
public final class AliUserInfo {
    private String nickName;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
