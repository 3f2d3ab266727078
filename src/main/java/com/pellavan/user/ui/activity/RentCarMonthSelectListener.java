/*
 * Stores the month count picked in RentCarActivity's month picker and shows it on screen. Only the
 * first wheel is read.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.pellavan.user.R;

/**
 * option1 is zero-based, so an index of 0 gives "1个月" and a selectMonth of 1.
 */
final class RentCarMonthSelectListener implements OnOptionsSelectListener {
    final RentCarActivity activity;

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        TextView rent_car_time = (TextView) this.activity._$_findCachedViewById(R.id.rent_car_time);
        // Example: index 11 shows 12 followed by the month suffix.
        rent_car_time.setText((option1 + 1) + "\u4e2a\u6708");
        // The month count is stored before the price is refreshed.
        this.activity.setMSelectMonth(option1 + 1);
        // Refreshing the price reads the month count stored on the line above.
        RentCarActivity.refreshMoneyView(this.activity);
    }

    RentCarMonthSelectListener(RentCarActivity activity) {
        this.activity = activity;
    }
}
