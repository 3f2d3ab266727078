/*
 * Presenter for the equipment screen: queryEqupiment requests equipment info from the injected
 * ApiService and registers the subscription with the presenter, and EquipmentInfoObserver later
 * delivers the result to the view. The static access methods let that observer read the
 * presenter's view from the same package. mainService must be injected before any query, or
 * Kotlin's uninitialized-property exception is thrown.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.mvp.presenter.BasePresenter;
import com.common.basic.ext.FileUtils;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.MyEquipmentContract;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public final class EquipmentPresenter extends BasePresenter<MyEquipmentContract.View> implements MyEquipmentContract.Presenter{

    @Inject
    @NotNull
    public ApiService mainService;

    @Inject
    public EquipmentPresenter(){}

    @NotNull
    public final ApiService getMainService() {
        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        return service;
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

    // Accessors for the observers of this package
    public static final MyEquipmentContract.View accessView(EquipmentPresenter presenter) {
        return presenter.getView();
    }

    public static final void accessSetView(EquipmentPresenter presenter, MyEquipmentContract.View view) {
        presenter.attachView(view);
    }

    @Override
    public void queryEqupiment() {
        ApiService service = this.mainService;
        // Reads the field directly rather than through getMainService, with the same exception
        // when it is unset.
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        // getView is captured here for BaseSubscriber, but the observer's onSuccess reads the view
        // again from the presenter.
        addSubscription(FileUtils.execute(service.getEquipmentInfo(), new EquipmentInfoObserver(this, getView())));
    }
}
