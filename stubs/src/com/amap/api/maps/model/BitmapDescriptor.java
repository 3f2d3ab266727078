// Stand-in for the AMap 3D map SDK (its engine is native and draws nothing here): a marker icon, a drawable
// resource.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
