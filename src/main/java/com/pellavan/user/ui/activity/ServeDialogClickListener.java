package com.pellavan.user.ui.activity;

import android.view.View;

final class ServeDialogClickListener implements View.OnClickListener {
    final ServeActivity activity;

    @Override
    public final void onClick(View view) {
        ServeActivity.callShowCalendarDialog(activity);
    }

    ServeDialogClickListener(ServeActivity activity) {
        this.activity = activity;
    }
}
