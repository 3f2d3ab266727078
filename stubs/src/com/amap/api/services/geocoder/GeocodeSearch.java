// Stand-in for the AMap search SDK (its servers can't be had here): reverse geocoding answers from the place list
// (PlaceList): the address and adCode of the place nearest to the point, delivered to the listener on the main
// thread with the SDK's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        PlaceList.Place place = PlaceList.nearest(point.getLatitude(), point.getLongitude());
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(place.adCode, place.address));
        // Only the answer is posted here; the lookup itself runs on the caller's thread, unlike
        // the SDK, which searches in the background.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
