package com.pellavan.user.ui.activity;

import android.view.View;

final class ServeDialogClickListener implements View.OnClickListener {
    final ServeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showCalendarDialog();
    }

    ServeDialogClickListener(ServeActivity activity) {
        this.activity = activity;
    }
}
