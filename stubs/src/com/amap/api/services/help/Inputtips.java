// Stand-in for the AMap search SDK (its servers can't be had here): input tips answer from the place list
// (PlaceList): the places whose name or address contains the keyword, or is contained in it (a full address typed
// or passed in), those in the query's city (same first four adCode digits) first; delivered to the listener on the
// main thread with the SDK's success code 1000 (an empty list when nothing matches).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Inputtips {

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim().toLowerCase(Locale.ROOT);
        String city = query.getCity() != null && query.getCity().length() >= 4 ? query.getCity().substring(0, 4) : null;
        final List<Tip> inCity = new ArrayList<>();
        List<Tip> elsewhere = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (PlaceList.Place p : PlaceList.all()) {
                if (matches(p.name, keyword) || matches(p.address, keyword)) {
                    Tip tip = new Tip(p.name, p.address, p.adCode, new LatLonPoint(p.latitude, p.longitude));
                    (city != null && p.adCode.startsWith(city) ? inCity : elsewhere).add(tip);
                }
            }
        }
        inCity.addAll(elsewhere);
        // Only the answer is posted here; the matching runs on the caller's thread, including the
        // first read of places.json. The SDK, by contrast, makes the whole request in the
        // background.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetInputtips(inCity, 1000);
            }
        });
    }

    private static boolean matches(String text, String keyword) {
        String t = text.toLowerCase(Locale.ROOT);
        return t.contains(keyword) || keyword.contains(t);
    }
}
