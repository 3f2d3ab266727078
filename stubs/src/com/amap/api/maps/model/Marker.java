// Stand-in for the AMap 3D map SDK (its engine is native and draws nothing here): a marker on the map (made by
// AMap.addMarker), kept with its state but drawn nowhere.
package com.amap.api.maps.model;

public class Marker {

    private final String title;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private boolean visible = true;
    private boolean flat;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(MarkerOptions options) {
        this.title = options.getTitle();
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Shows the title above the marker. */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Takes the marker off the map. */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
