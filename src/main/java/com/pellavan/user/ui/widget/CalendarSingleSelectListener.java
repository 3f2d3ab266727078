/*
 * Mirrors single-select mode into the calendar dialog: each selection replaces the dialog's
 * selected-date list so it holds only the newest date.
 */
package com.pellavan.user.ui.widget;

public final class CalendarSingleSelectListener implements com.haibin.calendarview.CalendarView.OnCalendarSelectListener {
    final com.pellavan.user.ui.widget.CalendarDialog $dialog;

    @java.lang.Override()
    public void onCalendarSelect(@org.jetbrains.annotations.NotNull()
    com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // Clearing first keeps the list at one entry, which the confirm handler then treats as the
        // earliest date.
        $dialog.getSelectDates().clear();
        $dialog.getSelectDates().add(calendar);
    }

    @java.lang.Override()
    public void onCalendarOutOfRange(@org.jetbrains.annotations.Nullable()
    com.haibin.calendarview.Calendar calendar) {
    }

    CalendarSingleSelectListener(com.pellavan.user.ui.widget.CalendarDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
