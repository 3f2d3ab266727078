/*
 * Subscriber for a successful cabinet-detail response started by StorePresenter. It passes the
 * cabinet and its asset list to showDetail on the detail view. Only onSuccess is overridden; other
 * events are left to BaseSubscriber, which gets the constructor's baseView.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.MarkDetailContract;
import com.pellavan.user.data.entity.CabinetDetail;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CabinetDetailCallback extends BaseSubscriber<CabinetDetail> {
    final StorePresenter owner;

    CabinetDetailCallback(StorePresenter owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NotNull CabinetDetail result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The view comes from the owner when the response arrives, not from the request. If no
        // view is attached at that point, the result is dropped.
        MarkDetailContract.View view = StorePresenter.viewOf(owner);
        if (view == null) return;
        view.showDetail(result.getCabinet(), result.getCabinetAssetList());
    }
}
