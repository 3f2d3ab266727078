/*
 * Click handler that passes the click to the static RentElectricActivity.rentElectric, with the
 * activity it was built with as the argument.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class RentElectricListener implements android.view.View.OnClickListener {

    final RentElectricActivity rentElectricActivity;

    @Override
    public final void onClick(View view) {
        RentElectricActivity.rentElectric(rentElectricActivity);
    }

    RentElectricListener(RentElectricActivity rentelectricactivity) {
        rentElectricActivity = rentelectricactivity;
    }
}
