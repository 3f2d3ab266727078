/*
 * Forwards any click on its view to showTimeDialog of the ServeActivity given at construction.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class ServeTimeClickListener implements View.OnClickListener {
    final ServeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showTimeDialog();
    }

    ServeTimeClickListener(ServeActivity activity) {
        this.activity = activity;
    }
}
