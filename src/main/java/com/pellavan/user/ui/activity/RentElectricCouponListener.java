/*
 * Click handler for RentElectricActivity that opens SelectCouponActivity for a result with request
 * code 10000 and no extras.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

final class RentElectricCouponListener implements android.view.View.OnClickListener {

    final RentElectricActivity rentElectricActivity;

    @Override
    public final void onClick(View view) {
        // The chosen coupon returns to the activity's onActivityResult under request code 10000.
        AnkoInternals.internalStartActivityForResult(
                rentElectricActivity,
                SelectCouponActivity.class,
                10000,
                new Pair[0]);
    }

    RentElectricCouponListener(RentElectricActivity rentelectricactivity) {
        rentElectricActivity = rentelectricactivity;
    }
}
