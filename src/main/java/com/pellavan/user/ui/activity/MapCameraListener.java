/*
 * Relays the end of each map camera move to the owning MapActivity so it moves to the new camera
 * target, while changes during the move are ignored.
 */
package com.pellavan.user.ui.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class MapCameraListener implements AMap.OnCameraChangeListener {
    final MapActivity activity;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    MapCameraListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng;
        // A null position or a null target skips the call, so moveToLocation never receives a null
        // point.
        if (!(cameraPosition == null || (latLng = cameraPosition.target) == null)) {
            MapActivity.moveToLocation(this.activity, latLng, false);
        }
    }
}
