/*
 * Keeps the calendar dialog's selected-date list in step with the calendar view's multi-select
 * events, toggling a date in or out on each select.
 */
package com.pellavan.user.ui.widget;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class CalendarMultiSelectListener implements com.haibin.calendarview.CalendarView.OnCalendarMultiSelectListener {
    final com.pellavan.user.ui.widget.CalendarDialog $dialog;

    @java.lang.Override()
    public void onCalendarMultiSelectOutOfRange(@org.jetbrains.annotations.Nullable()
    com.haibin.calendarview.Calendar calendar) {
    }

    @java.lang.Override()
    public void onMultiSelectOutOfSize(@org.jetbrains.annotations.Nullable()
    com.haibin.calendarview.Calendar calendar, int limit) {
        // When the selection limit is exceeded, a toast shows the day number of the refused date,
        // or empty text if no date is given. Nothing is shown once the dialog has no activity.
        String text = calendar == null ? "" : String.valueOf(calendar.getDay());
        FragmentActivity activity = $dialog.getActivity();
        if (activity != null) {
            Toast toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @java.lang.Override()
    public void onCalendarMultiSelect(@org.jetbrains.annotations.NotNull()
    com.haibin.calendarview.Calendar calendar, int curYear, int curMonth) {
        // Toggling uses the list's contains and remove, so picking a date that is already listed
        // takes it out again.
        if ($dialog.getSelectDates().contains(calendar)) {
            $dialog.getSelectDates().remove(calendar);
        } else {
            $dialog.getSelectDates().add(calendar);
        }
    }

    CalendarMultiSelectListener(com.pellavan.user.ui.widget.CalendarDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
