// Stand-in for the AMap location SDK (the device's position can't be had here): how AMapLocationClient reports a fix.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
