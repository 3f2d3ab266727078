/*
 * The member profile as the server returns it, mostly read-only, since only the token can change
 * after loading. It mixes primitives, which read as 0 or false when absent, with a boxed id and
 * packageSurplus, which stay null.
 */
package com.pellavan.user.data.entity;

/**
 * The member (GET /api/account/member and the account updates). authStatus 0 not verified,
 * 1 under review, 2 verified.
 */
public final class UserInfo {
    private Integer id;
    private String unique;
    private String phone;
    private String password;
    /**
     * nikeName is the field's own spelling; with name-based mapping it is the key, so keep it as
     * it is.
     */
    private String nikeName;
    private String personalizedSignature;
    private String icon;
    private String storePhone;
    private String entPhone;
    private String token;
    /**
     * A primitive, so an absent status reads as 0, the not-verified state.
     */
    private int authStatus;
    private boolean isPackage;
    private boolean notice;
    private String noticeTitle;
    private String noticeContent;
    private Integer packageSurplus;
    /**
     * The balance is decimal text; parse it before doing any arithmetic.
     */
    private String balance;

    public Integer getId() {
        return id;
    }

    public String getUnique() {
        return unique;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public String getIcon() {
        return icon;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getEntPhone() {
        return entPhone;
    }

    public String getToken() {
        return token;
    }

    /**
     * This is the sole setter; every other field is fixed once the object is built.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public boolean getNotice() {
        return notice;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public Integer getPackageSurplus() {
        return packageSurplus;
    }

    public String getBalance() {
        return balance;
    }
}
