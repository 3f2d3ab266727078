// Stand-in for the AMap location SDK (the device's position can't be had here): one fix, a Location with the
// district code (adCode) and address of the place.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String adCode;
    private final String address;

    AMapLocation(double latitude, double longitude, String adCode, String address) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.adCode = adCode;
        this.address = address;
    }

    /** 0: a good fix (the position a run sets is always had). */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }
}
