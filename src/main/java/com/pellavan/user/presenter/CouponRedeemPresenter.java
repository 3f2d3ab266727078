/*
 * Presenter that redeems a coupon code typed by the user. addCoupon checks the code locally and
 * shows a prompt through the view when the code is null or empty. Otherwise it sends the code with
 * exchangeCoupon through FileUtils.execute and registers the subscription. CouponRedeemCallback
 * reports success to the view through viewOf.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.CouponContract;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponRedeemPresenter extends BasePresenter<CouponContract.CouponView> implements CouponContract.CouponPresenter {

    @NotNull
    @Inject
    public ApiService mainService;

    @Inject
    public CouponRedeemPresenter() {
    }

    // Gives the request callback access to the attached view
    public static CouponContract.CouponView viewOf(CouponRedeemPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void addCoupon(@Nullable String coupon) {
        // Null and empty strings stop here without a request. Whitespace-only input such as " "
        // has length 1 and is still sent.
        if (coupon == null || coupon.length() == 0) {
            // The view is cast to BaseView to reach showMessage; if no view is attached, the
            // method returns without showing anything.
            BaseView view = (BaseView) getView();
            if (view == null) return;
            view.showMessage("请先输入优惠券");
            return;
        }

        // The code string is sent as given, with no trimming, and the callback receives the view
        // current at this moment.
        addSubscription(FileUtils.execute(mainService.exchangeCoupon(coupon), new CouponRedeemCallback(this, getView())));
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

}
