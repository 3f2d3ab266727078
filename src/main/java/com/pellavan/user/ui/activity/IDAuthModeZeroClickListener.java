/*
 * Switches the ID authentication screen to auth mode 0, then redraws its auth view so the chosen
 * mode shows.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class IDAuthModeZeroClickListener implements View.OnClickListener {
    final IDAuthActivity activity;

    IDAuthModeZeroClickListener(IDAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setAuthMode(0);
        IDAuthActivity.refreshAuthView(this.activity);
    }
}
