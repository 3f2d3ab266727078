package com.pellavan.user.ui.activity;

import android.view.View;

final class MapTabZeroClickListener implements View.OnClickListener {
    final MapActivity activity;

    MapTabZeroClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Tab index 0; the tab listeners differ only in this value.
        MapActivity.refreshMarksVisible(this.activity, 0);
    }
}
