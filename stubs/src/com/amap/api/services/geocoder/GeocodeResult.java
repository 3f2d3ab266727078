// Stand-in for the AMap search SDK (its servers can't be had here): the answer to a forward geocode, which the app
// never asks for (its search listener only has to take the type).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
