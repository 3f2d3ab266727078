/*
 * A search result that can travel in an Intent. writeToParcel writes a 1 or 0 flag before the
 * position, then writes two doubles only when the point exists, and CREATOR reads that flag first
 * to know whether the doubles follow. The string fields sit before and after that block, in an
 * order that both sides must share.
 */
package com.pellavan.user.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * An address found by keyword: name, address, position, area code (adCode), district and the
 * keyword searched. Parcelable: it goes back to the caller as the "tip" extra; the position is
 * written as its latitude and longitude.
 */
public final class SearchTip implements Parcelable {
    private String name;
    private String address;
    private LatLonPoint latLng;
    private String adCode;
    /**
     * district has no getter, yet it is still parcelled and comes back in the rebuilt object.
     */
    private String district;
    private String keyword;

    public SearchTip(String name, String address, LatLonPoint latLng, String adCode, String district, String keyword) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.adCode = adCode;
        this.district = district;
        this.keyword = keyword;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getLatLng() {
        return latLng;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        // Without this presence flag, the reader could not tell whether two doubles follow.
        dest.writeInt(latLng != null ? 1 : 0);
        if (latLng != null) {
            dest.writeDouble(latLng.getLatitude());
            dest.writeDouble(latLng.getLongitude());
        }
        dest.writeString(adCode);
        dest.writeString(district);
        dest.writeString(keyword);
    }

    public static final Creator<SearchTip> CREATOR = new Creator<SearchTip>() {
        @Override
        public SearchTip createFromParcel(Parcel in) {
            String name = in.readString();
            String address = in.readString();
            // Latitude is read first, matching both the write order and LatLonPoint's constructor
            // order.
            LatLonPoint latLng = in.readInt() != 0 ? new LatLonPoint(in.readDouble(), in.readDouble()) : null;
            // Arguments are evaluated left to right, so the last three reads fill adCode, district
            // and keyword in the order they were written.
            return new SearchTip(name, address, latLng, in.readString(), in.readString(), in.readString());
        }

        @Override
        public SearchTip[] newArray(int size) {
            return new SearchTip[size];
        }
    };
}
