package com.pellavan.user.presenter;

import base.common.lib.mvp.core.view.BaseView;
import base.common.lib.rx.BaseObserver;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.contract.HomeContract;
import com.pellavan.user.data.entity.MallProduct;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MallProductPageObserver extends BaseObserver<BaseListInfo<MallProduct>> {

    MallProductPageObserver(UserCenterPresenter presenter, BaseView view) {
        super(view, 0, 2, null);
        this.presenter = presenter;
    }

    final UserCenterPresenter presenter;


    @Override
    public void onSuccess(@NotNull BaseListInfo<MallProduct> result) {
        Intrinsics.f(result, "result");
        // true once the last page has been loaded
        boolean noMore;
        // pageIndex holds the page just requested and advances only while pages remain. Example:
        // index 1 with pageCount 3 moves to 2, noMore false. Index 3 with pageCount 3 stays at 3,
        // noMore true.
        if(UserCenterPresenter.accessPageIndex(this.presenter) < result.getPageCount()) {
            UserCenterPresenter current = this.presenter;
            UserCenterPresenter.accessSetPageIndex(current, UserCenterPresenter.accessPageIndex(current) + 1);
            noMore = false;
        } else {
            noMore = true;
        }

        // pageIndex is advanced even when no view is attached, so the next request still moves on.
        HomeContract.HomeView view = UserCenterPresenter.accessView(this.presenter);
        if(view != null) {
            view.showRecommendProducts(result.getItems(), noMore);
        }

    }
}
