/*
 * Subscriber for the product list request. On success it passes the whole list, unchanged, to
 * showProducts on the owner's current RentCarView.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.RentCarContract;
import com.pellavan.user.data.entity.ProductInfo;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProductListCallback extends BaseSubscriber<List<ProductInfo>> {
    final ProductListPresenter owner;

    ProductListCallback(ProductListPresenter owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NotNull List<ProductInfo> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The view is resolved through the owner at response time; with no view attached, the list
        // is discarded.
        RentCarContract.RentCarView view = ProductListPresenter.viewOf(owner);
        if (view == null) return;
        view.showProducts(result);
    }
}
