// Stand-in for the AMap 3D map SDK (its engine is native and draws nothing here): the map of a MapView. It keeps
// the camera, markers and settings the app gives it and calls the app's listeners as the map would: camera
// changes (on the main thread, after moveCamera) and marker clicks. A run taps a marker with
// performMarkerClick(marker) and finds the markers with getMapScreenMarkers().
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {

        boolean onMarkerClick(Marker marker);
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(null, 10f);
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;

    AMap() {
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    /** Turns the my-location layer on (activating the location source) or off (deactivating it). */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled != myLocationEnabled && locationSource != null) {
            if (enabled) {
                locationSource.activate(new LocationSource.OnLocationChangedListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // the layer would draw the own position here; nothing is drawn
                    }
                });
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once; the camera listener hears of it on the main thread, as after a frame. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        final CameraPosition moved = cameraPosition;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(moved);
                    onCameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map that are shown (not removed, visible). */
    public List<Marker> getMapScreenMarkers() {
        // AMap gives only the markers inside the current screen, but this ignores the camera and
        // gives every visible marker; removed ones are dropped from the map's list as they are
        // met.
        List<Marker> shown = new ArrayList<>();
        for (Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            Marker marker = it.next();
            if (marker.isRemoved()) {
                it.remove();
            } else if (marker.isVisible()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** A tap on the marker: the click listener has it first; unless it consumes the tap, the info window opens. */
    public void performMarkerClick(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }
}
