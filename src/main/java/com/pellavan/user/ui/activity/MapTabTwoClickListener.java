package com.pellavan.user.ui.activity;

import android.view.View;

final class MapTabTwoClickListener implements View.OnClickListener {
    final MapActivity activity;

    MapTabTwoClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Tab index 2; the tab listeners differ only in this value.
        MapActivity.refreshMarksVisible(this.activity, 2);
    }
}
