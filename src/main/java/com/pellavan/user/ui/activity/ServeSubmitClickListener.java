package com.pellavan.user.ui.activity;

import android.view.View;

final class ServeSubmitClickListener implements View.OnClickListener {
    final ServeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showTimeDialog();
    }

    ServeSubmitClickListener(ServeActivity activity) {
        this.activity = activity;
    }
}
