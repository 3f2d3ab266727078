/*
 * Click handler that selects pay type 0 on the pay screen through PayActivity.selectPayType.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class PayModeZeroClickListener implements View.OnClickListener {

    final PayActivity activity;

    PayModeZeroClickListener(PayActivity payActivity) {
        activity = payActivity;
    }

    @Override
    public final void onClick(View view) {
        PayActivity.selectPayType(this.activity, 0);
    }
}
