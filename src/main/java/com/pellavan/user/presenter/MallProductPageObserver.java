/*
 * Subscriber for the paged recommended-product query; besides showing the items, it advances
 * UserCenterPresenter's shared pageIndex so that the next queryRecommodProduct(2) call requests
 * the following page.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.contract.HomeContract;
import com.pellavan.user.data.entity.MallProduct;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MallProductPageObserver extends BaseSubscriber<BaseListInfo<MallProduct>> {

    MallProductPageObserver(UserCenterPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    final UserCenterPresenter presenter;


    @Override
    public void onSuccess(@NotNull BaseListInfo<MallProduct> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // true once the last page has been loaded
        boolean noMore;
        // pageIndex still holds the page just requested; while it is below pageCount it is raised
        // by one. Example with pageCount 3: after page 1 it becomes 2 and noMore is false; after
        // page 3 it stays 3 and noMore is true.
        if(UserCenterPresenter.accessPageIndex(this.presenter) < result.getPageCount()) {
            UserCenterPresenter current = this.presenter;
            UserCenterPresenter.accessSetPageIndex(current, UserCenterPresenter.accessPageIndex(current) + 1);
            noMore = false;
        } else {
            noMore = true;
        }

        // The view is read after pageIndex is updated, so paging advances even when no view is
        // attached to show the items.
        HomeContract.HomeView view = UserCenterPresenter.accessView(this.presenter);
        if(view != null) {
            view.showRecommendProducts(result.getItems(), noMore);
        }

    }
}
