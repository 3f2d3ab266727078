// Stand-in for the AMap 3D map SDK (its engine is native and draws nothing here): the map's controls and gestures,
// kept as set.
package com.amap.api.maps;

public final class UiSettings {

    private boolean scaleControlsEnabled;
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        this.scaleControlsEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        this.scrollGesturesEnabled = enabled;
    }

    /** The logo's margin on one side (0 left ... 3 bottom) as a share of the map's size; no margin is set here. */
    public float getLogoMarginRate(int side) {
        return 0f;
    }
}
