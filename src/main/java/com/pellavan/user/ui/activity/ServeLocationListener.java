/*
 * Receives AMap location updates for the service page. A successful fix is handed to the activity
 * and location is then stopped, while a failed fix is only logged.
 */
package com.pellavan.user.ui.activity;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

final class ServeLocationListener implements AMapLocationListener {

    final ServeActivity activity;

    ServeLocationListener(ServeActivity serveActivity) {
        activity = serveActivity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // The activity's view cache is cleared at the start of every callback, before either
        // branch runs, so the views are looked up again afterwards.
        this.activity._$_clearFindViewByIdCache();
        // An error code of 0 is AMap's success code; any other value falls through to the logging
        // branch.
        if (aMapLocation.getErrorCode() == 0) {
            this.activity.loactionSuccess(aMapLocation);
            AMapLocationClient mLocationClient = this.activity.getMLocationClient();
            if (mLocationClient != null) {
                // Location stops after the first successful fix. If the client is null, the fix is
                // still delivered but nothing is stopped.
                mLocationClient.stopLocation();
                return;
            }
            return;
        }
        // On failure the client is left running, and the error code and info are logged under this
        // tag.
        String tag = "AmapError";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("location Error, ErrCode:");
        stringBuilder.append(Integer.valueOf(aMapLocation.getErrorCode()));
        stringBuilder.append(", errInfo:");
        stringBuilder.append(aMapLocation.getErrorInfo());
        String sb = stringBuilder.toString();
        Log.e(tag, sb);
    }
}
