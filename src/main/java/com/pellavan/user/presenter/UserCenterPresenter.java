/*
 * Presenter for the home screen that starts four requests against the injected ApiService: hot
 * products, a paged list of recommended products, banners and user info. Each request runs through
 * FileUtils.execute with its own observer and is registered with addSubscription; the observers
 * use the static access methods to reach the current view and, for paging, the pageIndex field.
 * pageIndex is shared between queryRecommodProduct, which reads it to pick the page, and
 * MallProductPageObserver, which advances it after each result. mainService is filled by field
 * injection after construction.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.mvp.presenter.BasePresenter;
import com.common.basic.ext.FileUtils;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.HomeContract;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public final class UserCenterPresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {
    @Inject
    @NotNull
    public ApiService mainService;
    /**
     * Page number, starting at 1, used by the next recommended-product request; it is reset by
     * queryRecommodProduct and advanced by MallProductPageObserver through accessSetPageIndex.
     */
    private int pageIndex;
    private int initialPage;

    @Inject
    public UserCenterPresenter() {
        this.pageIndex = 1;
        this.initialPage = 1;
    }

    @NotNull
    public final ApiService getMainService() {

        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }
        return service;
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

    // Accessors for the observers of this package
    public static final int accessPageIndex(UserCenterPresenter presenter) {
        return presenter.pageIndex;
    }

    public static final void accessSetPageIndex(UserCenterPresenter presenter, int pageIndex) {
        presenter.pageIndex = pageIndex;
    }

    public static final HomeContract.HomeView accessView(UserCenterPresenter presenter) {
        return presenter.getView();
    }

    public static final void accessSetView(UserCenterPresenter presenter, HomeContract.HomeView view) {
        presenter.attachView(view);
    }



    @Override
    public void queryHotProduct() {
        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        // Hot products always request page 1 and never read or change pageIndex.
        this.addSubscription(FileUtils.execute(service.getMallProducts("3", 1), new MallProductObserver(this, this.getView())));
    }

    @Override
    public void queryRecommodProduct(int startPage) {
        // Any startPage other than 2 restarts from page 1, while 2 continues with the page left by
        // the previous result. Example: after a first load has moved pageIndex to 2,
        // queryRecommodProduct(2) requests page 2, while queryRecommodProduct(1) or
        // queryRecommodProduct(5) requests page 1 again.
        if(startPage != 2) {
            this.pageIndex = 1;
        }

        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        // The subscription is kept by the presenter through addSubscription.
        this.addSubscription(FileUtils.execute(service.getMallProducts("3", this.pageIndex), new MallProductPageObserver(this, this.getView())));
    }

    @Override
    public void getBanner() {
        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        // Banners are requested with type 0; BannerObserver shows the returned list on the view.
        this.addSubscription(FileUtils.execute(service.getBannersByType(0), new BannerObserver(this, this.getView())));
    }

    @Override
    public void queryUserInfo() {
        ApiService service = this.mainService;
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        // -1 is passed unchanged as UserInfoObserver's extra argument to BaseSubscriber.
        this.addSubscription(FileUtils.execute(service.getUserInfo(), new UserInfoObserver(this, this.getView(), -1)));
    }
}
