/*
 * Opens the scan screen from the coupon page for a result, without passing any extras.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class ScanCodeClickListener implements View.OnClickListener {

    final CouponActivity activity;

    ScanCodeClickListener(CouponActivity couponActivity) {
        activity = couponActivity;
    }

    @Override
    public final void onClick(View view) {
        // Request code 10002 tags this launch so the coupon activity can recognise the scan result
        // when it returns.
        AnkoInternals.internalStartActivityForResult(this.activity, ScanCodeActivity.class, 10002, new Pair[0]);
    }
}
