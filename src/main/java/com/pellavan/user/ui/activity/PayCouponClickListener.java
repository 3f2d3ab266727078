/*
 * Opens SelectCouponActivity for a result from the pay screen, using request code 10000 so that
 * the returned result can be told apart by that code.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

final class PayCouponClickListener implements View.OnClickListener {
    final PayActivity activity;

    PayCouponClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnkoInternals.internalStartActivityForResult(this.activity, SelectCouponActivity.class, 10000, new Pair[0]);
    }
}
