/*
 * Stand-in for KAndroid: runOnUiThread(action) from KThread.kt, as the app calls it
 * (runs the action at once on the main thread, else posts it there).
 */
package com.pawegio.kandroid;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KThreadKt {
    private KThreadKt() {
    }

    public static void runOnUiThread(Function0<Unit> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(action::invoke);
        }
    }
}
