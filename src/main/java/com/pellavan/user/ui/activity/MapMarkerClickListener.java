/*
 * Handles taps on map markers by looking for the tapped entry in the activity's store list, then
 * in its cabinet list, and opening MarkDetailActivity with extras that describe it. The marker
 * title is compared with each entry's name. If a store and a cabinet share a name, the store is
 * chosen, and within a list the first match in list order wins.
 */
package com.pellavan.user.ui.activity;

import android.text.TextUtils;

import com.pellavan.user.data.entity.StoreInfo;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.TuplesKt;

final class MapMarkerClickListener implements com.amap.api.maps.AMap.OnMarkerClickListener {
    final com.pellavan.user.ui.activity.MapActivity activity;
    
    @java.lang.Override
    public final boolean onMarkerClick(com.amap.api.maps.model.Marker marker) {
        // Markers are matched to their store or cabinet by title.
        StoreInfo store = null;
        for (StoreInfo info : activity.getMStores()) {
            if (TextUtils.equals(info.getName(), marker.getTitle())) {
                store = info;
                break;
            }
        }
        // No store matched, so the cabinets are searched next. If neither list matches, no screen
        // opens, but true is still returned, so the click counts as handled.
        if (store == null) {
            StoreInfo cabinet = null;
            for (StoreInfo info : activity.getMCabinets()) {
                if (TextUtils.equals(info.getName(), marker.getTitle())) {
                    cabinet = info;
                    break;
                }
            }
            if (cabinet != null) {
                // Cabinets go into the id extra by cabinet number, while stores use their id.
                AnkoInternals.internalStartActivity(activity, MarkDetailActivity.class, new Pair[]{
                        TuplesKt.to("isStore", Boolean.valueOf(false)),
                        TuplesKt.to("type", Integer.valueOf(MapActivity.getMType(activity))),
                        TuplesKt.to("id", cabinet.getCabinetNo()),
                        TuplesKt.to("adCode", MapActivity.getMAdCode(activity))});
            }
            return true;
        }
        AnkoInternals.internalStartActivity(activity, MarkDetailActivity.class, new Pair[]{
                TuplesKt.to("isStore", Boolean.valueOf(true)),
                TuplesKt.to("type", Integer.valueOf(MapActivity.getMType(activity))),
                TuplesKt.to("id", store.getId()),
                TuplesKt.to("adCode", MapActivity.getMAdCode(activity))});
        return true;
    }
    
    MapMarkerClickListener(com.pellavan.user.ui.activity.MapActivity activity) {
        super();
        this.activity = activity;
    }
}
