/*
 * Handles the rent period row of RentCarActivity.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;

/**
 * Opens the day picker when renting by day (rent type 1), the month picker otherwise.
 */
final class RentCarTimeClickListener implements View.OnClickListener {
    final RentCarActivity activity;

    @Override
    public final void onClick(View view) {
        BasePickerView pickerView = this.activity.getMSelectRentType() == 1 ? this.activity.getMDayOptions() : this.activity.getMMonthOptions();
        // A null picker makes the tap do nothing.
        if (pickerView != null) {
            pickerView.show();
        }
    }

    RentCarTimeClickListener(RentCarActivity activity) {
        this.activity = activity;
    }
}
