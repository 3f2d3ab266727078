/*
 * Click listener that forwards every tap to MarkDetailActivity.accessShowMapDialog, passing the
 * activity it was built with.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class MarkDetailClickListener implements View.OnClickListener {
    final MarkDetailActivity activity;

    @Override public final void onClick(View view) {
        MarkDetailActivity.accessShowMapDialog(activity);
    }

    MarkDetailClickListener(MarkDetailActivity activity) {
        this.activity = activity;
    }
}
