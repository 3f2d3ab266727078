// Stand-in for the AMap 3D map SDK (its engine is native and draws nothing here): what a new marker looks like.
package com.amap.api.maps.model;

public class MarkerOptions {

    private BitmapDescriptor icon;
    private String title;
    private LatLng position;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
