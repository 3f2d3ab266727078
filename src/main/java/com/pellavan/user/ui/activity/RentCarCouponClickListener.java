/*
 * Handles the coupon row of RentCarActivity.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Opens the coupon choice; the chosen coupon comes back in onActivityResult (request 10000).
 */
final class RentCarCouponClickListener implements View.OnClickListener {
    final RentCarActivity activity;

    @Override
    public final void onClick(View view) {
        // No extras are sent. The result is delivered to RentCarActivity's onActivityResult under
        // request code 10000.
        AnkoInternals.internalStartActivityForResult(this.activity, SelectCouponActivity.class, 10000, new Pair[0]);
    }

    RentCarCouponClickListener(RentCarActivity activity) {
        this.activity = activity;
    }
}
