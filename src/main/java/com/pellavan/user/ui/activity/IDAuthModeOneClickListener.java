/*
 * Switches the ID authentication screen to auth mode 1, then redraws its auth view so the chosen
 * mode shows.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class IDAuthModeOneClickListener implements View.OnClickListener {
    final IDAuthActivity activity;

    IDAuthModeOneClickListener(IDAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setAuthMode(1);
        IDAuthActivity.refreshAuthView(this.activity);
    }
}
