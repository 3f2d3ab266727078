// Stand-in for the AMap search SDK (its servers can't be had here): one suggested place.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String address;
    private final String adcode;
    private final LatLonPoint point;

    Tip(String name, String address, String adcode, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.adcode = adcode;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
