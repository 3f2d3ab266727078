/*
 * Detail presenter shared by stores and cabinets. queryDetail chooses one of two endpoints by type
 * and attaches the matching callback. Both callbacks end in showDetail on MarkDetailContract.View,
 * with an entity and its asset list. viewOf lets them find the view when the response arrives.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.MarkDetailContract;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class StorePresenter extends BasePresenter<MarkDetailContract.View> implements MarkDetailContract.Presenter {

    @NotNull
    @Inject public ApiService mainService;

    @Inject
    public StorePresenter() {
    }

    // Gives the request callbacks access to the attached view
    public static MarkDetailContract.View viewOf(StorePresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void queryDetail(@NotNull String id, int type) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // type 0 is a store, any other value a cabinet
        if (type == 0) {
            // StoreDetailCallback unpacks getStore and getStoreAssetList for the view.
            addSubscription(FileUtils.execute(mainService.getStoreDetail(id), new StoreDetailCallback(this, getView())));
        } else {
            // For example, type 1 and type -1 both land here and send the same id to
            // getCabinetDetail.
            addSubscription(FileUtils.execute(mainService.getCabinetDetail(id), new CabinetDetailCallback(this, getView())));
        }
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }
}
