// Stand-in for the AMap location SDK (the device's position can't be had here): the device "is" where the run
// says, the Java system properties amap.latitude / amap.longitude (default: the first place of the place list,
// com.amap.api.services.core.PlaceList) with amap.adCode / amap.address (default: those of the place nearest to
// that point). Once started, fixes reach the listener on the main thread, one at once and then one each interval
// until stopped (only one with setOnceLocation(true)).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

public class AMapLocationClient {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!option.isOnceLocation()) {
                mainThread.postDelayed(this, option.getInterval());
            }
            listener.onLocationChanged(locate());
        }
    };

    /**
     * The context is ignored here, while the AMap client keeps it to reach the device's location
     * services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        mainThread.removeCallbacks(fix);
        mainThread.post(fix);
    }

    public void stopLocation() {
        mainThread.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
    }

    private static AMapLocation locate() {
        PlaceList.Place first = PlaceList.all().get(0);
        double latitude = Double.parseDouble(System.getProperty("amap.latitude", String.valueOf(first.latitude)));
        double longitude = Double.parseDouble(System.getProperty("amap.longitude", String.valueOf(first.longitude)));
        PlaceList.Place near = PlaceList.nearest(latitude, longitude);
        return new AMapLocation(latitude, longitude, System.getProperty("amap.adCode", near.adCode),
                System.getProperty("amap.address", near.address));
    }
}
