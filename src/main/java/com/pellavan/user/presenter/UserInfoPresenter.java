/*
 * Presenter for a MainContract.View that fetches the member's UserInfo. getUserInfo subscribes a
 * UserInfoCallback to ApiService.getUserInfo through FileUtils.execute and registers the result
 * with addSubscription. service comes from field injection and must be set before getUserInfo
 * runs.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.MainContract;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the signed-in user for the main screen.
 */
public final class UserInfoPresenter extends BasePresenter<MainContract.View> implements MainContract.MainPresenter {

    @NotNull
    @Inject
    public ApiService service;

    @Inject
    public UserInfoPresenter() {
    }

    @NotNull
    public final ApiService getService() {
        return service;
    }

    public final void setService(@NotNull ApiService service) {
        // Rejects null, matching the NotNull annotation on the field.
        Intrinsics.checkParameterIsNotNull(service, "<set-?>");
        this.service = service;
    }

    /**
     * Loads quietly, without the loading dialog; UserInfoCallback caches the user and shows it.
     */
    @Override
    public void getUserInfo() {
        // getView() is read once here and given to the callback, with mode -1 passed through
        // unchanged.
        addSubscription(FileUtils.execute(service.getUserInfo(), new UserInfoCallback(this, getView(), -1)));
    }
}
