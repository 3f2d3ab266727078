package com.pellavan.user.ui.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

import org.jetbrains.annotations.Nullable;

public final class ServeMapCameraListener implements AMap.OnCameraChangeListener {
    final ServeActivity activity;

    ServeMapCameraListener(ServeActivity activity) {
        this.activity = activity;
    }

    /**
     * Intermediate camera changes are ignored, and the work happens only when movement ends.
     */
    @Override
    public void onCameraChange(@Nullable CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(@Nullable CameraPosition cameraPosition) {
        if (!(cameraPosition == null || cameraPosition.target == null)) {
            this.activity.initMyMark(cameraPosition.target, false);
            LatLng it = cameraPosition.target;
            // The query searches within 100 metres of the target, whose coordinates are given in
            // AMap's "autonavi" coordinate type.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(it.latitude, it.longitude), 100.0f, "autonavi");
            GeocodeSearch mSearch = this.activity.getMSearch();
            if (mSearch != null) {
                // The query is skipped when the activity has no GeocodeSearch yet.
                mSearch.getFromLocationAsyn(query);
            }
        }
    }
}
