/*
 * Presenter for RentElectricPackageContract views. In the code shown, it only holds an injected
 * ApiService with a getter and a setter that rejects null, and it sends no requests itself.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.RentElectricPackageContract;

import com.common.basic.ui.mvp.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class CabinetPresenter extends BasePresenter<RentElectricPackageContract.RentElectricPackageView> implements RentElectricPackageContract.RentElectricPackagePresenter {

    /**
     * The field is public so the injector can assign it directly after the no-argument constructor
     * runs.
     */
    @NotNull
    @Inject
    public ApiService mainService;

    @Inject
    public CabinetPresenter() {
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }
}
