/*
 * Subscriber for the coupon exchange request. On success it ignores the BaseOptional payload and
 * only tells the coupon view that a coupon was added.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseOptional;
import com.pellavan.user.contract.CouponContract;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CouponRedeemCallback extends BaseSubscriber<BaseOptional<Object>> {
    final CouponRedeemPresenter owner;

    CouponRedeemCallback(CouponRedeemPresenter owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(@NotNull BaseOptional<Object> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The view is looked up through the owner when the response arrives; if none is attached,
        // the success is dropped without notice.
        CouponContract.CouponView view = CouponRedeemPresenter.viewOf(owner);
        if (view == null) return;
        view.onCouponAdded();
    }
}
