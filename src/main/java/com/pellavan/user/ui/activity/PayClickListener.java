package com.pellavan.user.ui.activity;

import android.view.View;

final class PayClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getMPresenter().creatOrder(this.activity.injectComponent(), this.activity.getProductId(), this.activity.getOrderType(), String.valueOf(this.activity.getPayType()), this.activity.getLeaseMode(), this.activity.getNumber(), this.activity.getCouponId(), this.activity.getBusinessNo(), this.activity.getAdCode());
    }
}
