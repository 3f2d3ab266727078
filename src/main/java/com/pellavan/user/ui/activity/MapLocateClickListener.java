package com.pellavan.user.ui.activity;

import android.view.View;

final class MapLocateClickListener implements View.OnClickListener {
    final MapActivity activity;

    MapLocateClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Starts location again through the activity's static startLocation.
        MapActivity.startLocation(this.activity);
    }
}
