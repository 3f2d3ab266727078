package com.pellavan.user.presenter;

import base.common.lib.mvp.core.view.BaseView;
import base.common.lib.rx.BaseObserver;

import com.pellavan.user.contract.HomeContract;
import com.pellavan.user.data.entity.BannerInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Sends banner results to the view of the UserCenterPresenter that started the request.
 */
public final class BannerObserver extends BaseObserver<List<BannerInfo>> {

    BannerObserver(UserCenterPresenter presenter, BaseView view) {
        super(view, 0, 2, null);
        this.presenter = presenter;
    }

    final UserCenterPresenter presenter;


    @Override
    public void onSuccess(@NotNull List<BannerInfo> result) {
        Intrinsics.f(result, "result");
        // The presenter may have no view when the response arrives. The result is then dropped
        // rather than causing a failure.
        HomeContract.HomeView view = UserCenterPresenter.accessView(this.presenter);
        if(view != null) {
            view.showBanners(result);
        }
    }
}
