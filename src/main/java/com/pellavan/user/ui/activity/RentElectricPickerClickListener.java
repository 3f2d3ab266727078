/*
 * Click listener that opens RentElectricActivity's month picker.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;

final class RentElectricPickerClickListener implements View.OnClickListener {
    final com.pellavan.user.ui.activity.RentElectricActivity activity;
    
    @java.lang.Override()
    public final void onClick(View it) {
        BasePickerView pickerView = activity.getMMonthOptions();
        // The picker is fetched at click time and may still be null, in which case the click does
        // nothing.
        if (pickerView != null) {
            pickerView.show();
        }
    }
    
    RentElectricPickerClickListener(com.pellavan.user.ui.activity.RentElectricActivity activity) {
        super();
        this.activity = activity;
    }
}
