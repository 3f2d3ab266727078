/*
 * Passes a submit tap on the ID authentication screen to the activity's presenter by calling its
 * doAuth.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class IDAuthSubmitClickListener implements View.OnClickListener {
    final IDAuthActivity activity;

    IDAuthSubmitClickListener(IDAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getMPresenter().doAuth();
    }
}
