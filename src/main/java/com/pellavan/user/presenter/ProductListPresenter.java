/*
 * Presenter for RentCarContract views that loads products for a fixed set of tags. queryProducts
 * sends the request through FileUtils.execute and registers the subscription. ProductListCallback
 * hands the returned list to the view, and viewOf lets the callback find the view when the
 * response arrives.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.RentCarContract;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ProductListPresenter extends BasePresenter<RentCarContract.RentCarView> implements RentCarContract.RentCarPresenter {

    @NotNull
    @Inject public ApiService mainService;

    @Inject
    public ProductListPresenter() {
    }

    // Gives the request callbacks access to the attached view
    public static RentCarContract.RentCarView viewOf(ProductListPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void queryProducts() {
        // The tags are fixed at 2 and 3 in a boxed Integer array, and callers have no way to
        // change them.
        addSubscription(FileUtils.execute(mainService.getProductsByTags(new Integer[]{2, 3}), new ProductListCallback(this, getView())));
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
