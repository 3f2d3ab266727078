/*
 * Subscriber for a successful store-detail response started by StorePresenter. It passes the store
 * and its asset list to the same showDetail method that cabinet details use.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.MarkDetailContract;
import com.pellavan.user.data.entity.StoreDetail;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StoreDetailCallback extends BaseSubscriber<StoreDetail> {
    final StorePresenter owner;

    StoreDetailCallback(StorePresenter owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NotNull StoreDetail result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The view is read from the owner when the response arrives; if it is null, the detail is
        // dropped.
        MarkDetailContract.View view = StorePresenter.viewOf(owner);
        if (view == null) return;
        view.showDetail(result.getStore(), result.getStoreAssetList());
    }
}
