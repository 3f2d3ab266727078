/*
 * Takes the banner list from a finished request and shows its first entry on the splash view held
 * by the owning BannerPresenter.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.SplashContract;
import com.pellavan.user.data.entity.BannerInfo;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class BannerListSubscriber extends BaseSubscriber {
    final BannerPresenter presenter;

    BannerListSubscriber(BannerPresenter presenter, BaseView iView, int showLoading) {
        super(iView, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // The untyped result is cast to a raw List and handed on unchecked.
        onBannersLoaded((List) result);
    }

    public void onBannersLoaded(@NotNull List<BannerInfo> result) {
        // An empty list shows nothing; with entries [a, b], only a is shown.
        if (!result.isEmpty()) {
            SplashContract.SplashView view = BannerPresenter.viewOf(this.presenter);
            if (view != null) {
                view.showBanner(result.get(0));
            }
        }
    }
}
