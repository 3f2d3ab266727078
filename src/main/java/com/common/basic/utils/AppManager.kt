package com.common.basic.utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The screens registered with [addActivity], so that [finishAll] can close them together.
 */
object AppManager {
    private val activities = mutableListOf<WeakReference<Activity>>()

    fun addActivity(activity: Activity) {
        activities.removeAll { it.get() == null || it.get()!!.isFinishing }
        activities.add(WeakReference(activity))
    }

    fun finishAll() {
        for (ref in activities) {
            ref.get()?.let { if (!it.isFinishing) it.finish() }
        }
        activities.clear()
    }
}
