package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.pellavan.user.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Options-picker callback that turns the chosen row into a rental day count. It shows the count in
 * rent_car_time, stores it on RentCarActivity and then refreshes the price.
 */
final class RentCarTimeSelectListener implements OnOptionsSelectListener {
    final RentCarActivity activity;

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        TextView rent_car_time = (TextView) this.activity._$_findCachedViewById(R.id.rent_car_time);
        Intrinsics.checkExpressionValueIsNotNull(rent_car_time, "rent_car_time");
        // option1 is zero-based, so row 0 shows 1 day and row 6 shows 7 days; option2, option3 and
        // view are ignored.
        rent_car_time.setText((option1 + 1) + "天");
        // The day count is stored before the price is refreshed.
        this.activity.setMSelectDay(option1 + 1);
        RentCarActivity.refreshMoneyView(this.activity);
    }

    RentCarTimeSelectListener(RentCarActivity activity) {
        this.activity = activity;
    }
}
