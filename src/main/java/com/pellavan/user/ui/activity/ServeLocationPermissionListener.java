/*
 * Handles the location permission request on the serve screen. When permission is granted, it
 * makes sure a location client exists, applies the location options and starts locating. When it
 * is denied, it shows a toast asking the user to turn location permission on.
 */
package com.pellavan.user.ui.activity;

import com.amap.api.location.AMapLocationClient;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import org.jetbrains.annotations.Nullable;

public final class ServeLocationPermissionListener implements PermissionListener {
    final ServeActivity activity;

    @Override
    public void onPermissionRationaleShouldBeShown(@Nullable PermissionRequest permissionRequest, @Nullable PermissionToken permissionToken) {
    }

    ServeLocationPermissionListener(ServeActivity serveActivity) {
        this.activity = serveActivity;
    }

    @Override
    public void onPermissionGranted(@Nullable PermissionGrantedResponse permissionGrantedResponse) {
        // The client is created only on the first grant; later grants reuse it but still reapply
        // the options before starting.
        if (this.activity.getMLocationClient() == null) {
            this.activity.initLocationClient();
        }
        this.activity.initLocationOption();
        AMapLocationClient mLocationClient = this.activity.getMLocationClient();
        // Locating starts only if a client is actually present after initialisation.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPermissionDenied(@Nullable PermissionDeniedResponse permissionDeniedResponse) {
        this.activity.showToast("请开启位置权限");
    }
}
