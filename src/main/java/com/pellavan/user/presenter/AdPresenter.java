/*
 * Presenter for MapContract views that sends two requests keyed by an area code. Each call asks
 * the injected ApiService for an observable and runs it through FileUtils.execute with a callback
 * subscriber. The resulting subscription goes to addSubscription from BasePresenter. Callbacks get
 * both this presenter and the view current at request time, and viewOf lets them look up the view
 * again when the response arrives.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.MapContract;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class AdPresenter extends BasePresenter<MapContract.View> implements MapContract.Presenter {

    /**
     * Set after construction by AdPresenterMembersInjector; getCabinets and getStores both
     * dereference it, so it must be set before either runs.
     */
    @NotNull
    @Inject
    public ApiService mainService;

    @Inject
    public AdPresenter() {
    }

    // Gives the request callbacks access to the attached view
    public static MapContract.View viewOf(AdPresenter presenter) {
        return presenter.getView();
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

    @Override
    public void getCabinets(@NotNull String adCode) {
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        // getView() is read now and handed to StoresCallback, even when it is null.
        addSubscription(FileUtils.execute(mainService.getCabinets(adCode), new StoresCallback(this, getView())));
    }

    /**
     * Takes the same adCode input as getCabinets but calls a different endpoint, and results
     * go to StoresRefreshCallback instead.
     */
    @Override
    public void getStores(@NotNull String adCode) {
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        addSubscription(FileUtils.execute(mainService.getStoresByArea(adCode), new StoresRefreshCallback(this, getView())));
    }
}
