package com.common.basic.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Devices with an on-screen navigation bar that can be shown and hidden: [install] keeps the
 * content view's child as tall as the part of the window the bar leaves free.
 */
object NavigationBarUtil {

    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean {
        val id = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && context.resources.getBoolean(id)
    }

    @JvmStatic
    fun install(content: View) {
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val child = (content as? ViewGroup)?.getChildAt(0) ?: return@addOnGlobalLayoutListener
            val frame = Rect()
            content.getWindowVisibleDisplayFrame(frame)
            val location = IntArray(2)
            content.getLocationInWindow(location)
            val usable = frame.bottom - location[1]
            val params = child.layoutParams
            if (usable > 0 && params != null && params.height != usable) {
                params.height = usable
                child.requestLayout()
            }
        }
    }
}
