// Stand-in for the AMap 3D map SDK (its engine is native and draws nothing here): how the own position is shown.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private long interval = 1000;

    /** Milliseconds between position updates of the my-location layer. */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}
