package com.pellavan.user.presenter;

import base.common.lib.mvp.core.view.BaseView;
import base.common.lib.rx.BaseObserver;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.contract.HomeContract;
import com.pellavan.user.data.entity.MallProduct;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one page of hot products. Unlike MallProductPageObserver, it ignores the page count and
 * never changes pageIndex.
 */
public final class MallProductObserver extends BaseObserver<BaseListInfo<MallProduct>> {

    MallProductObserver(UserCenterPresenter presenter, BaseView view) {
        super(view, 0, 2, null);
        this.presenter = presenter;
    }

    final UserCenterPresenter presenter;

    @Override
    public void onSuccess(@NotNull BaseListInfo<MallProduct> result) {
        Intrinsics.f(result, "result");
        // The view may be detached before the response arrives; the items are then dropped.
        HomeContract.HomeView view = UserCenterPresenter.accessView(this.presenter);
        if(view != null) {
            view.showHotProducts(result.getItems());
        }

    }
}
