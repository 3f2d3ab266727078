// Stand-in for the AMap search SDK (its servers can't be had here): what to reverse-geocode, a point with a search
// radius in metres in a coordinate system ("autonavi" = the map's own).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;

    /** The answer is the nearest place of the list whatever the radius and coordinate system. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
