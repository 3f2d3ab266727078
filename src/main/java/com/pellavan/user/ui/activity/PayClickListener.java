/*
 * Starts order creation from the pay screen. On a tap it reads the current order fields from
 * PayActivity and passes them to the presenter's creatOrder, with the select type turned into a
 * string.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class PayClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getMPresenter().creatOrder(this.activity.getAdCode(), this.activity.getMProductId(), this.activity.getMOrderType(), String.valueOf(this.activity.getMSelectType()), this.activity.getLeaseMode(), this.activity.getMNumber(), this.activity.getMCouponId(), null, this.activity.getMBusinessNo());
    }
}
