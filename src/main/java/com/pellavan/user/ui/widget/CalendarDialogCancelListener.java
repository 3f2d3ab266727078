/*
 * Closes the calendar dialog it was built with when the attached view is clicked. It does not run
 * the confirm callback or change the selected dates.
 */
package com.pellavan.user.ui.widget;

final class CalendarDialogCancelListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.widget.CalendarDialog $dialog;

    @Override()
    public final void onClick(android.view.View it) {
        $dialog.dismiss();
    }

    CalendarDialogCancelListener(com.pellavan.user.ui.widget.CalendarDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
