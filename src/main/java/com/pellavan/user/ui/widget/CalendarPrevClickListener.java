package com.pellavan.user.ui.widget;

import com.haibin.calendarview.CalendarView;

/**
 * Steps the calendar through scrollToPre(). A null calendar view makes the click do nothing.
 */
final class CalendarPrevClickListener implements android.view.View.OnClickListener {
    final com.haibin.calendarview.CalendarView $calendarView;

    @Override()
    public final void onClick(android.view.View it) {
        CalendarView calendarView = this.$calendarView;
        if (calendarView != null) {
            calendarView.scrollToPre();
        }
    }

    CalendarPrevClickListener(com.haibin.calendarview.CalendarView $receiver) {
        super();
        $calendarView = $receiver;
    }
}
