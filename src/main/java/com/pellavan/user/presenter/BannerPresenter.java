/*
 * Requests banners through the injected ApiService and routes the response to a
 * BannerListSubscriber, which shows the first banner on the attached splash view. appService must
 * be set, by injection or setAppService, before loadSplashAd runs.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.SplashContract;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public final class BannerPresenter extends BasePresenter<SplashContract.SplashView> implements SplashContract.SplashPresenter {
    @Inject
    @NotNull
    public ApiService appService;

    @Inject
    public BannerPresenter() {
    }

    @NotNull
    public final ApiService getAppService() {
        return this.appService;
    }

    public final void setAppService(@NotNull ApiService apiService) {
        this.appService = apiService;
    }

    @Override
    public void loadSplashAd() {
        // The request and its subscriber go to FileUtils.execute, and what that returns is
        // registered with addSubscription.
        addSubscription(FileUtils.execute(this.appService.getBanners(), new BannerListSubscriber(this, getView(), -1)));
    }

    @Override
    public void installApkAnalysis() {
    }

    /**
     * Static accessor through which BannerListSubscriber reads the presenter's current view, which
     * the subscriber null-checks before use.
     */
    public static final SplashContract.SplashView viewOf(BannerPresenter presenter) {
        return presenter.getView();
    }

    public static final void setViewOf(BannerPresenter presenter, SplashContract.SplashView view) {
        presenter.attachView(view);
    }
}
