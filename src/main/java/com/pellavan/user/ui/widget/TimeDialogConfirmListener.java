package com.pellavan.user.ui.widget;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import b.d.a.b.FileUtils;
import f.l.a.p;
import f.u.C;
import f.xa;

import java.util.List;

/**
 * Confirm handler: rejects a time that is not later than the minimum time. Otherwise it passes the
 * formatted hour and minute to the callback and closes the dialog.
 */
final class TimeDialogConfirmListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.widget.TimeDialog $dialog;

    @Override()
    public final void onClick(android.view.View it) {
        CharSequence minTime = $dialog.getMinTime();
        // A null or empty minimum means there is no lower bound, and any time is accepted.
        if (minTime != null && minTime.length() != 0) {
            // minimum time is "HH:mm"
            List<String> list = C.a($dialog.getMinTime(), new String[]{":"}, false, 0, 6, null);
            // Both parts of the minimum must parse as integers, or parseInt throws
            // NumberFormatException. A time equal to the minimum is also rejected: with a minimum
            // of 09:30, 09:30 fails and 09:31 passes.
            if ($dialog.getHour() < Integer.parseInt(list.get(0))) {
                // On rejection the dialog stays open so the user can pick again.
                FragmentActivity activity = $dialog.getActivity();
                if (activity != null) {
                    Toast toast = Toast.makeText(activity, "\u4e0d\u80fd\u9009\u62e9\u4e4b\u524d\u65f6\u95f4", 0);
                    toast.show();
                }
            } else if ($dialog.getHour() == Integer.parseInt(list.get(0))
                    && $dialog.getMinute() <= Integer.parseInt(list.get(1))) {
                FragmentActivity activity = $dialog.getActivity();
                if (activity != null) {
                    Toast toast = Toast.makeText(activity, "\u4e0d\u80fd\u9009\u62e9\u4e4b\u524d\u65f6\u95f4", 0);
                    toast.show();
                }
            } else {
                p<String, String, xa> callback = $dialog.getOnTimeSelected();
                if (callback != null) {
                    callback.invoke(FileUtils.formatTwoDigits($dialog.getHour()), FileUtils.formatTwoDigits($dialog.getMinute()));
                }
                $dialog.dismiss();
            }
        } else {
            // Without a minimum, the callback runs unconditionally before the dialog closes.
            p<String, String, xa> callback = $dialog.getOnTimeSelected();
            if (callback != null) {
                callback.invoke(FileUtils.formatTwoDigits($dialog.getHour()), FileUtils.formatTwoDigits($dialog.getMinute()));
            }
            $dialog.dismiss();
        }
    }

    TimeDialogConfirmListener(com.pellavan.user.ui.widget.TimeDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
