package com.pellavan.user.ui.activity;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import com.common.basic.cache.SpCache;

final class MapLocationListener implements AMapLocationListener {
    final MapActivity activity;

    MapLocationListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation it) {
        // This runs before the error check so that the loading dialog also closes when location
        // fails.
        this.activity.dismissLoadingDialog();
        if (it.getErrorCode() == 0) {
            SpCache spCache = SpCache.INSTANCE;
            String adCode = it.getAdCode();
            spCache.put("adCode", adCode);
            MapActivity.onLocationSuccess(this.activity, it);
            AMapLocationClient mLocationClient = this.activity.getMLocationClient();
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                return;
            }
            return;
        }
        // A failure is only logged with its code and message, and the client is not stopped here.
        Log.e("AmapError", "location Error, ErrCode:" + Integer.valueOf(it.getErrorCode()) + ", errInfo:" + it.getErrorInfo());
    }
}
