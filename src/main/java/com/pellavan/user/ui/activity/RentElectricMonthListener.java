/*
 * Receives the month picker's selection, shows it in the date label, stores it as the activity's
 * month count and recalculates the displayed prices.
 */
package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.pellavan.user.R;

final class RentElectricMonthListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    final com.pellavan.user.ui.activity.RentElectricActivity activity;
    
    @java.lang.Override
    public final void onOptionsSelect(int options1, int options2, int options3, android.view.View v) {
        TextView dateView = (TextView) activity._$_findCachedViewById(R.id.rent_electric_date);
        // Options are zero-based, months start at one.
        int month = options1 + 1;
        dateView.setText(month + "\u4e2a\u6708");
        // Picking index 2 stores 3 months. refreshMoneyView must follow setMSelectMonth, or the
        // labels keep the old price.
        activity.setMSelectMonth(month);
        RentElectricActivity.refreshMoneyView(activity);
    }
    
    RentElectricMonthListener(com.pellavan.user.ui.activity.RentElectricActivity activity) {
        super();
        this.activity = activity;
    }
}
