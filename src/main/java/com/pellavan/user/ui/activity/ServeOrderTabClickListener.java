/*
 * Holds one tab index of ServeOrderActivity and passes it to selectTab on each click; the activity
 * ignores a click on the tab it already shows.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

/**
 * A status tab of ServeOrderActivity: shows the service orders of its status.
 */
final class ServeOrderTabClickListener implements View.OnClickListener {
    final ServeOrderActivity activity;
    final int tab;

    @Override
    public final void onClick(View view) {
        ServeOrderActivity.selectTab(this.activity, this.tab);
    }

    ServeOrderTabClickListener(ServeOrderActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }
}
