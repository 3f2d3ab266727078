/*
 * Subscriber for the banner list request started by UserCenterPresenter.getBanner; on success it
 * hands the list to the presenter's home view.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import com.pellavan.user.contract.HomeContract;
import com.pellavan.user.data.entity.BannerInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class BannerObserver extends BaseSubscriber<List<BannerInfo>> {

    BannerObserver(UserCenterPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    final UserCenterPresenter presenter;


    @Override
    public void onSuccess(@NotNull List<BannerInfo> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The view is read from the presenter when the result arrives, not taken from the
        // constructor argument, so if no view is attached by then the banners are dropped.
        HomeContract.HomeView view = UserCenterPresenter.accessView(this.presenter);
        if(view != null) {
            view.showBanners(result);
        }
    }
}
