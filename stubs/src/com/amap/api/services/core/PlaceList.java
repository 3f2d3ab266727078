// Stand-in for the AMap search and location services (their servers and the device's position can't be had here):
// the small list of places they answer from, com/amap/api/services/places.json on the class path (name, address,
// adCode, lat, lng). Not a class of the SDK; the stand-ins share it.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceList {

    public static final class Place {
        public final String name;
        public final String address;
        public final String adCode;
        public final double latitude;
        public final double longitude;

        Place(JSONObject o) throws JSONException {
            name = o.getString("name");
            address = o.getString("address");
            adCode = o.getString("adCode");
            latitude = o.getDouble("lat");
            longitude = o.getDouble("lng");
        }
    }

    private static List<Place> places;

    private PlaceList() {
    }

    /** All places, in the file's order; the first is the default place. */
    public static synchronized List<Place> all() {
        if (places == null) {
            try (InputStream in = PlaceList.class.getResourceAsStream("/com/amap/api/services/places.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                List<Place> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Place(array.getJSONObject(i)));
                }
                places = Collections.unmodifiableList(list);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("places.json", e);
            }
        }
        return places;
    }

    /** The place nearest to the point. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = distance(latitude, longitude, p.latitude, p.longitude);
            if (d < bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
