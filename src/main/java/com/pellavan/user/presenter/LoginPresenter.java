/*
 * Drives the login screen's network calls through ApiService. Each call is wrapped by
 * FileUtils.execute with a callback from this package and registered through addSubscription. Code
 * login and phone binding both go through loginBySocial with TokenSaveCallback, and both record
 * the phone first. The third-party path starts with requestAliAuth; then thirdPartyLogin checks
 * the auth code's binding and passes everything it was given to OpenIdCheckCallback.
 * onLoginSuccess fetches the user info and hands it to UserInfoLoadCallback.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.LoginContract;
import com.pellavan.user.contract.LoginContract.LoginView;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Signs the user in: by phone and SMS code, by Alipay (binding a phone the first time), and out.
 * Every sign-in ends in onLoginSuccess, which loads the user for the view.
 */
public final class LoginPresenter extends BasePresenter<LoginView> implements LoginContract.Presenter {

    /**
     * Set by injection after the constructor runs. Every request method reads it, so none may run
     * before injection.
     */
    @NotNull
    @Inject
    public ApiService mainService;

    /**
     * The phone of the last sign-in by code; UserInfoLoadCallback saves it.
     */
    @Nullable
    private String phone;

    /**
     * An empty constructor for injection; the members injector fills in mainService afterwards.
     */
    @Inject
    public LoginPresenter() {
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    /**
     * Rejects null through the Kotlin check, which the members injector's direct field write does
     * not do.
     */
    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

    @Nullable
    public final String getPhone() {
        // Null until login or bindPhone has run.
        return phone;
    }

    /**
     * The code type is sent as "0" (the same for login and binding).
     */
    @Override
    public void sendCode(@NotNull String phone) {
        // Each call adds a new subscription, so calling it twice sends two SMS requests.
        addSubscription(FileUtils.execute(mainService.getSmsCode(phone, "0"), new CodeInfoCallback(this, getView())));
    }

    /**
     * Social source "0" is the phone login: icon, openId and nickname are not sent.
     */
    @Override
    public void login(@NotNull String phone, @NotNull String code) {
        // Stored before the request goes out, so it is already set when a callback reads getPhone.
        // A second login before the first answer replaces it.
        this.phone = phone;
        addSubscription(FileUtils.execute(mainService.loginBySocial(phone, code, "0", null, null, null), new TokenSaveCallback(this, getView())));
    }

    @Override
    public void requestAliAuth() {
        // The auth reply comes back as a string to LoginStringCallback; this presenter keeps
        // nothing from it.
        addSubscription(FileUtils.execute(mainService.getAliUserAuth(), new LoginStringCallback(this, getView())));
    }

    @Override
    public void thirdPartyLogin(@Nullable String authCode, @NotNull String loginType, @Nullable String openId, @Nullable String sign) {
        // The check sends only authCode and loginType; openId and sign are passed only to the
        // callback.
        addSubscription(FileUtils.execute(mainService.checkOpenIdBinding(authCode, loginType),
                new OpenIdCheckCallback(this, loginType, authCode, openId, sign, getView())));
    }

    /**
     * The arguments go to loginBySocial in its order: phone, code, source, icon, openId, nickname.
     */
    @Override
    public void bindPhone(@NotNull String phone, @NotNull String code, @NotNull String source, @Nullable String openId, @Nullable String icon, @Nullable String nickName) {
        // As in login, the phone is stored before the request is sent.
        this.phone = phone;
        addSubscription(FileUtils.execute(mainService.loginBySocial(phone, code, source, icon, openId, nickName), new TokenSaveCallback(this, getView())));
    }

    /**
     * The token is stored: the user is loaded and handed to the view.
     */
    public final void onLoginSuccess() {
        // The subscriber receives the view attached at the moment of this call.
        addSubscription(FileUtils.execute(mainService.getUserInfo(), new UserInfoLoadCallback(this, getView())));
    }
}
