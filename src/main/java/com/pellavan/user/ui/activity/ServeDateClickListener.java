/*
 * Forwards any click on its view to showCalendarDialog of the ServeActivity given at construction,
 * and keeps no other state.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class ServeDateClickListener implements View.OnClickListener {
    final ServeActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showCalendarDialog();
    }

    ServeDateClickListener(ServeActivity activity) {
        this.activity = activity;
    }
}
