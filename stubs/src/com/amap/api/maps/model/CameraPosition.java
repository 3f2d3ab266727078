// Stand-in for the AMap 3D map SDK (its engine is native and draws nothing here): where the map looks, its centre
// (null until the map is moved to a point) and zoom level.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
