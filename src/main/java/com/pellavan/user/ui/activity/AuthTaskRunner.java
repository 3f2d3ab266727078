/*
 * Performs Alipay authorization for LoginActivity with a prepared auth string, then forwards the
 * returned map to AuthResultHandler on the UI thread. Anko's async helper invokes it with an
 * AnkoAsyncContext receiver.
 */
package com.pellavan.user.ui.activity;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

final class AuthTaskRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final com.pellavan.user.ui.activity.LoginActivity activity;
    final java.lang.String authInfo;
    
    // Runs the Alipay authorization off the main thread, then hands the result back to the UI thread.
    public final void runAuth(@org.jetbrains.annotations.NotNull()
    org.jetbrains.anko.AnkoAsyncContext<LoginActivity> receiver) {
        Map map = new AuthTask(activity).authV2(authInfo, true);
        // uiThread skips the handler if the activity held by the async context has already been
        // collected.
        org.jetbrains.anko.AsyncKt.uiThread(receiver, new AuthResultHandler(this, map));
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object receiver) {
        runAuth((org.jetbrains.anko.AnkoAsyncContext) receiver);
        return kotlin.Unit.INSTANCE;
    }
    
    AuthTaskRunner(com.pellavan.user.ui.activity.LoginActivity activity, java.lang.String authInfo) {
        super(1);
        this.activity = activity;
        this.authInfo = authInfo;
    }
}
