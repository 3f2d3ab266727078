/*
 * Opens the coupon selection screen from the service page for a result, without passing any
 * extras.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class OpenCouponClickListener implements View.OnClickListener {

    final ServeActivity activity;

    OpenCouponClickListener(ServeActivity serveActivity) {
        activity = serveActivity;
    }

    @Override
    public final void onClick(View view) {
        Class<SelectCouponActivity> aClass = SelectCouponActivity.class;
        ServeActivity serveActivity = this.activity;
        // Request code 10000 identifies this launch when the selected coupon comes back to the
        // service activity's result handling.
        AnkoInternals.internalStartActivityForResult(serveActivity, aClass, 10000, new Pair[]{});
    }
}
