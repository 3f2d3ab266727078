package com.pellavan.user.ui.widget;

/**
 * Keeps the dialog's list to the single most recently selected date.
 */
public final class CalendarSingleSelectListener implements com.haibin.calendarview.CalendarView.e_2 {
    final com.pellavan.user.ui.widget.CalendarDialog $dialog;

    @java.lang.Override()
    public void a(@k.d.a.d_2()
    com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Clearing first leaves exactly one entry, which the confirm handler reads as the first
        // date.
        $dialog.getSelectDates().clear();
        $dialog.getSelectDates().add(calendar);
    }

    @java.lang.Override()
    public void a(@k.d.a.e_2()
    com.haibin.calendarview.Calendar calendar) {
    }

    CalendarSingleSelectListener(com.pellavan.user.ui.widget.CalendarDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
