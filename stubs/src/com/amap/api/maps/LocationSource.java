// Stand-in for the AMap 3D map SDK (its engine is native and draws nothing here): where the map's my-location
// layer gets positions from; the map activates it when the layer is enabled and deactivates it when disabled.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {

        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
