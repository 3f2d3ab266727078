/*
 * Keeps push-related values in their own private preferences file, apart from SpCache, so a single
 * call can wipe them all after init has opened the file.
 */
package com.common.basic.cache

import android.content.Context
import android.content.SharedPreferences

/**
 * The push messages' own store, apart from [SpCache]. The application calls [init] once at start.
 */
object PushCache {

    /**
     * Set by init; cleanPushCache before init throws, as the lateinit field is still unset.
     */
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("push_cache", Context.MODE_PRIVATE)
    }

    /**
     * Removes everything kept for push, as when the account signs out.
     */
    fun cleanPushCache() {
        sp.edit().clear().apply()
    }
}
