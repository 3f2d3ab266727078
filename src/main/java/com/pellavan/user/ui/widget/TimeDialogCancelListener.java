/*
 * Closes the time dialog when the attached view is clicked, without calling the time callback or
 * checking the chosen time.
 */
package com.pellavan.user.ui.widget;

final class TimeDialogCancelListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.widget.TimeDialog $dialog;

    @Override()
    public final void onClick(android.view.View it) {
        $dialog.dismiss();
    }

    TimeDialogCancelListener(com.pellavan.user.ui.widget.TimeDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
