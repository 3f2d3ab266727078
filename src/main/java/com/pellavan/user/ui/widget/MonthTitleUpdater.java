/*
 * Keeps a title view in step with the calendar's month: each month change writes the year and
 * month joined by a dash. A null title view is skipped.
 */
package com.pellavan.user.ui.widget;

import android.widget.TextView;

final class MonthTitleUpdater implements com.haibin.calendarview.CalendarView.OnMonthChangeListener {
    final android.widget.TextView $titleView;

    @java.lang.Override()
    public final void onMonthChange(int year, int month) {
        TextView titleView = this.$titleView;
        if (titleView != null) {
            // The month is written as given, with no zero padding, so month 3 shows as year-3.
            titleView.setText(year + "-" + month);
        }
    }

    MonthTitleUpdater(android.widget.TextView $receiver) {
        super();
        $titleView = $receiver;
    }
}
