/*
 * Wraps one private preferences file as a typed key-value store. put writes booleans as booleans
 * and everything else as text, the getters read back with empty or false defaults, and clear wipes
 * all but the guide flag. Every call needs init to have run first, since the file handle is a
 * lateinit field.
 */
package com.common.basic.cache

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store (SharedPreferences): token, user (UserInfo JSON), phone, adCode,
 * guide_show, next_update. The application calls [init] once at start.
 */
object SpCache {

    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("sp_cache", Context.MODE_PRIVATE)
    }

    /**
     * Stores a Boolean as a boolean and any other value as its text.
     */
    fun put(key: String, value: Any) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after put already sees the value.
        val editor = sp.edit()
        if (value is Boolean) {
            editor.putBoolean(key, value)
        } else {
            // An Int such as 42 is stored as the string "42", so it must be read back with
            // getString and parsed; getBoolean on that key would throw ClassCastException.
            editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * The text stored under [key], empty when there is none.
     */
    fun getString(key: String): String {
        return sp.getString(key, null).orEmpty()
    }

    /**
     * The boolean stored under [key], false when there is none.
     */
    fun getBoolean(key: String): Boolean {
        return sp.getBoolean(key, false)
    }

    /**
     * Removes the owner's keys, as at sign-out; guide_show stays, so the guide is shown once.
     */
    fun clear() {
        // getBoolean reads the current guide_show before the edit is applied, and an editor
        // applies clear before its puts, so only that one key survives.
        sp.edit().clear().putBoolean("guide_show", getBoolean("guide_show")).apply()
    }
}
