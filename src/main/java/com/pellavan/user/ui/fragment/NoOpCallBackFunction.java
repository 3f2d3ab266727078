/*
 * JsBridge callback that ignores the data passed back; it holds no state, so one shared instance
 * is kept in a static field.
 */
package com.pellavan.user.ui.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;

final class NoOpCallBackFunction implements CallBackFunction {
    @Override
    public final void onCallBack(String data) {
    }

    NoOpCallBackFunction() {
    }

    public static final NoOpCallBackFunction instance = new NoOpCallBackFunction();
}
