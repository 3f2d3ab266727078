// Stand-in for the AMap search SDK (its servers can't be had here): the POI search, which the app only declares
// fields of (it searches with Inputtips).
package com.amap.api.services.poisearch;

public class PoiSearch {

    public static class Query {
    }
}
