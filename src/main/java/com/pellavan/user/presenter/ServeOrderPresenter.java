/*
 * Presenter for a service order's detail screen, offering three requests keyed by a record number:
 * queryDetail, confirmOrder and cancelOrder. Each checks its String arguments for null with Kotlin
 * intrinsics, reads the injected ApiService, runs the request through FileUtils.execute with a
 * matching observer and registers the subscription with the presenter. The observers report back
 * through the static accessView, which reads the presenter's view when a response arrives.
 * mainService is set by field injection after the empty constructor runs; calling any request
 * before that throws Kotlin's uninitialized-property exception.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.mvp.presenter.BasePresenter;
import com.common.basic.ext.FileUtils;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.ServeDetailContract;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public final class ServeOrderPresenter extends BasePresenter<ServeDetailContract.ServeDetailView> implements ServeDetailContract.ServeDetailPresenter {

    @Inject
    @NotNull
    public ApiService mainService;

    @NotNull
    public final ApiService getMainService() {
        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }
        return service;
    }

    @Inject
    public ServeOrderPresenter(){}

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

    // Accessors for the observers of this package
    public static final ServeDetailContract.ServeDetailView accessView(ServeOrderPresenter presenter) {
        return presenter.getView();
    }

    public static final void accessSetView(ServeOrderPresenter presenter, ServeDetailContract.ServeDetailView view) {
        presenter.attachView(view);
    }

    @Override
    public void queryDetail(@NotNull String recordNo) {
        // A null recordNo fails here, before the service is read or any request is made.
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        // The view passed to the observer goes to BaseSubscriber; showDetail is called on
        // whichever view is attached when the detail arrives.
        this.addSubscription(FileUtils.execute(service.getServeOrderDetail(recordNo), new ServeOrderDetailObserver(this, this.getView())));
    }

    @Override
    public void confirmOrder(@NotNull String recordNo) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        // Reads the field directly rather than through getMainService, with the same exception
        // when injection has not run.
        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        // On success the view receives onConfirmSuccess through ServeOrderConfirmObserver.
        this.addSubscription(FileUtils.execute(service.confirmServeOrder(recordNo), new ServeOrderConfirmObserver(this, this.getView())));
    }

    @Override
    public void cancelOrder(@NotNull String recordNo, @NotNull String reason) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        // Both arguments are checked before the service is read, so a null reason stops the call
        // even when recordNo is valid.
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        // On success the view receives onCancelSuccess through ServeOrderCancelObserver. reason
        // is passed unchanged, even when empty.
        this.addSubscription(FileUtils.execute(service.cancelOrder(recordNo, reason), new ServeOrderCancelObserver(this, this.getView())));
    }
}
