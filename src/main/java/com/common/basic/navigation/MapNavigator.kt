/*
 * Builds a geo: URI from coordinates, optionally with an encoded address as the query, and starts
 * whatever activity handles ACTION_VIEW on it. The caller's package is passed along as the
 * referrer, and one shared instance lives on the companion.
 */
package com.common.basic.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Hands a destination to a map app on the device (any app that opens geo: links).
 */
class MapNavigator {

    /** [latLng] is "latitude,longitude". [sourcePackage] names the asking app. */
    fun navigate(activity: Activity, sourcePackage: String, latLng: String) {
        // For "31.2,121.5" the URI is geo:31.2,121.5?q=31.2,121.5, which marks the point as the
        // search result.
        open(activity, sourcePackage, Uri.parse("geo:$latLng?q=$latLng"))
    }

    fun navigateWithAddress(activity: Activity, sourcePackage: String, address: String, latitude: String, longitude: String) {
        // Uri.encode escapes spaces and reserved characters, so "No. 1 Main St" becomes
        // No.%201%20Main%20St.
        open(activity, sourcePackage, Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode(address)))
    }

    private fun open(activity: Activity, sourcePackage: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).putExtra(Intent.EXTRA_REFERRER_NAME, sourcePackage)
        // With no app able to open the link, resolveActivity returns null and nothing happens, so
        // startActivity never throws ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val instance = MapNavigator()
    }
}
