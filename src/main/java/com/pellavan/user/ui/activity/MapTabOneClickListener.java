package com.pellavan.user.ui.activity;

import android.view.View;

final class MapTabOneClickListener implements View.OnClickListener {
    final MapActivity activity;

    MapTabOneClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Tab index 1; the tab listeners differ only in this value.
        MapActivity.refreshMarksVisible(this.activity, 1);
    }
}
