package com.pellavan.user.ui.activity;

import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;

import io.reactivex.functions.Consumer;

final class MapLocationPermissionCallback<T> implements Consumer<Boolean> {
    final MapActivity activity;

    MapLocationPermissionCallback(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean it) {
        if (it) {
            // The client is created only when absent, so repeated grants reuse the same client
            // instead of building another.
            if (this.activity.getMLocationClient() == null) {
                MapActivity.initLocationClient(this.activity);
            }
            this.activity.activateLocation();
            AMapLocationClient mLocationClient = this.activity.getMLocationClient();
            if (mLocationClient != null) {
                mLocationClient.startLocation();
                return;
            }
            return;
        }
        Toast makeText = Toast.makeText(this.activity, "请打开位置权限", 0);
        makeText.show();
    }
}
