package com.common.basic.utils

import android.webkit.CookieManager

/**
 * The cookies the app's web pages send.
 */
object CookieStore {

    /**
     * Sets [cookie] ("name=value") for the pages of [url].
     */
    fun setCookie(url: String, cookie: String) {
        CookieManager.getInstance().setCookie(url, cookie)
    }
}
