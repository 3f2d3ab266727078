/*
 * Handles a tap on one status tab of MyOrderActivity.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

/**
 * A status tab of MyOrderActivity: shows the package orders of its status.
 */
final class MyOrderTabClickListener implements View.OnClickListener {
    final MyOrderActivity activity;
    final int status;

    @Override
    public final void onClick(View view) {
        // Tapping the tab already shown does nothing, because showStatus returns early.
        MyOrderActivity.selectStatus(this.activity, this.status);
    }

    MyOrderTabClickListener(MyOrderActivity activity, int status) {
        this.activity = activity;
        this.status = status;
    }
}
