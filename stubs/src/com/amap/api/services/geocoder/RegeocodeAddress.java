// Stand-in for the AMap search SDK (its servers can't be had here): the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String adCode;
    private final String formatAddress;

    RegeocodeAddress(String adCode, String formatAddress) {
        this.adCode = adCode;
        this.formatAddress = formatAddress;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
