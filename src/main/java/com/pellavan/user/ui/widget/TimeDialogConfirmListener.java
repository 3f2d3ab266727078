/*
 * Handles the confirm click of the time dialog. If the dialog has a minimum time, the chosen hour
 * and minute must be strictly later than it. Otherwise a toast is shown and the dialog stays open.
 * When the time is accepted, or when no minimum is set, the hour and minute pass through
 * formatTwoDigits to the time callback and the dialog closes.
 */
package com.pellavan.user.ui.widget;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.display.PhoneFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.List;

final class TimeDialogConfirmListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.widget.TimeDialog $dialog;

    @Override()
    public final void onClick(android.view.View it) {
        CharSequence minTime = $dialog.getMinTime();
        if (minTime != null && minTime.length() != 0) {
            // minimum time is "HH:mm"
            List<String> list = StringsKt.split($dialog.getMinTime(), new String[]{":"}, false, 0);
            // Hours are compared first, and the minute matters only when the hours match. With a
            // minimum of 09:30, hour 9 minute 30 is refused because the test is <=, while 9:31 or
            // 10:00 is accepted. A part that is not a number makes Integer.parseInt throw.
            if ($dialog.getHour() < Integer.parseInt(list.get(0))) {
                FragmentActivity activity = $dialog.getActivity();
                if (activity != null) {
                    Toast toast = Toast.makeText(activity, "\u4e0d\u80fd\u9009\u62e9\u4e4b\u524d\u65f6\u95f4", Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else if ($dialog.getHour() == Integer.parseInt(list.get(0))
                    && $dialog.getMinute() <= Integer.parseInt(list.get(1))) {
                FragmentActivity activity = $dialog.getActivity();
                if (activity != null) {
                    Toast toast = Toast.makeText(activity, "\u4e0d\u80fd\u9009\u62e9\u4e4b\u524d\u65f6\u95f4", Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                // The callback may be unset; the dialog is dismissed either way.
                Function2<String, String, Unit> callback = $dialog.getOnTimeSelected();
                if (callback != null) {
                    callback.invoke(PhoneFormatter.formatTwoDigits($dialog.getHour()), PhoneFormatter.formatTwoDigits($dialog.getMinute()));
                }
                $dialog.dismiss();
            }
        } else {
            // A null or empty minimum time accepts any chosen hour and minute.
            Function2<String, String, Unit> callback = $dialog.getOnTimeSelected();
            if (callback != null) {
                callback.invoke(PhoneFormatter.formatTwoDigits($dialog.getHour()), PhoneFormatter.formatTwoDigits($dialog.getMinute()));
            }
            $dialog.dismiss();
        }
    }

    TimeDialogConfirmListener(com.pellavan.user.ui.widget.TimeDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
