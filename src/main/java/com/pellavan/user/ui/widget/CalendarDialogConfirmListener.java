/*
 * Handles the confirm click of the calendar dialog. It finds the earliest of the dialog's selected
 * dates and checks it against the dialog's current date. If the check passes, it hands the whole
 * selection to the dialog's confirm callback and dismisses the dialog. If it fails, it shows a
 * short toast and leaves the dialog open so the selection can be changed.
 */
package com.pellavan.user.ui.widget;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.display.PhoneFormatter;
import com.haibin.calendarview.Calendar;
import kotlin.Unit;

import java.util.List;

/**
 * Confirm handler: passes the selected dates to the dialog's callback and closes it, unless a
 * selected date is before the minimum date.
 */
final class CalendarDialogConfirmListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.widget.CalendarDialog $dialog;

    @Override()
    public final void onClick(android.view.View it) {
        if (!$dialog.getSelectDates().isEmpty()) {
            Calendar calendar = $dialog.getSelectDates().get(0);
            for (Calendar selected : $dialog.getSelectDates()) {
                // Dates are compared as one integer, year*10000 + month*100 + day. Within one
                // year, month 3 day 7 adds 307 and month 12 day 1 adds 1201, so the earlier date
                // gives the smaller key. On a tie the first date found is kept.
                if (selected.getYear() * 10000 + selected.getMonth() * 100 + selected.getDay()
                        < calendar.getYear() * 10000 + calendar.getMonth() * 100 + calendar.getDay()) {
                    calendar = selected;
                }
            }
            // The earliest selected date is checked, using a key built from three of its fields.
            if (PhoneFormatter.isNotBefore(calendar.getYear() + PhoneFormatter.formatTwoDigits(calendar.getMonth()) + PhoneFormatter.formatTwoDigits(calendar.getDay()), $dialog.getCurrDate())) {
                // The callback may be unset. The dialog is dismissed either way, and the callback
                // gets every selected date, not only the earliest.
                kotlin.jvm.functions.Function1<List<Calendar>, Unit> callback = $dialog.getOnConfirmListener();
                if (callback != null) {
                    callback.invoke($dialog.getSelectDates());
                }
                $dialog.dismiss();
            } else {
                FragmentActivity activity = $dialog.getActivity();
                if (activity != null) {
                    Toast toast = Toast.makeText(activity, "\u4e0d\u80fd\u9009\u62e9\u4e4b\u524d\u65e5\u671f", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        } else {
            // An empty selection skips the date check and confirms with the empty list.
            kotlin.jvm.functions.Function1<List<Calendar>, Unit> callback = $dialog.getOnConfirmListener();
            if (callback != null) {
                callback.invoke($dialog.getSelectDates());
            }
            $dialog.dismiss();
        }
    }

    CalendarDialogConfirmListener(com.pellavan.user.ui.widget.CalendarDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
