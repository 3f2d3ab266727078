package com.common.basic.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/**
 * Screen set-up for the full-screen map screens: a white status bar with dark icons.
 */
object ActivityUtil {

    @JvmStatic
    fun setup(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.statusBarColor = Color.WHITE
            val decor = activity.window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
