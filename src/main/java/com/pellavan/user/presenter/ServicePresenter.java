/*
 * Presenter bound to the ID-manager view that holds an injected ApiService; it declares nothing
 * besides reading and replacing that service.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.IDManagerContract;

import com.common.basic.ui.mvp.presenter.BasePresenter;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public final class ServicePresenter extends BasePresenter<IDManagerContract.IDManagerView> implements IDManagerContract.IDManagerPresenter {
    @Inject
    @NotNull
    public ApiService mainService;

    /**
     * Dagger builds it through this no-argument constructor, and the service arrives afterwards.
     */
    @Inject
    public ServicePresenter() {
    }

    @NotNull
    public final ApiService getMainService() {
        return this.mainService;
    }

    public final void setMainService(@NotNull ApiService apiService) {
        this.mainService = apiService;
    }
}
