/*
 * Presenter bound to MyOrderContract.View that holds an injected ApiService; it declares nothing
 * beyond the service's getter and setter, so all other behaviour comes from BasePresenter.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.MyOrderContract;

import com.common.basic.ui.mvp.presenter.BasePresenter;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public final class UserPresenter extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {
    @Inject
    @NotNull
    public ApiService mainService;

    @Inject
    public UserPresenter() {
    }

    @NotNull
    public final ApiService getMainService() {
        return this.mainService;
    }

    public final void setMainService(@NotNull ApiService apiService) {
        this.mainService = apiService;
    }
}
