/*
 * Subscriber for the hot-product query issued by UserCenterPresenter.queryHotProduct; on success
 * it passes only the items of the BaseListInfo page to the home view's showHotProducts, ignoring
 * the paging data.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.contract.HomeContract;
import com.pellavan.user.data.entity.MallProduct;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MallProductObserver extends BaseSubscriber<BaseListInfo<MallProduct>> {

    MallProductObserver(UserCenterPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    final UserCenterPresenter presenter;

    @Override
    public void onSuccess(@NotNull BaseListInfo<MallProduct> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The view is taken from the presenter at arrival time; when none is attached, the items
        // are discarded.
        HomeContract.HomeView view = UserCenterPresenter.accessView(this.presenter);
        if(view != null) {
            view.showHotProducts(result.getItems());
        }

    }
}
