/*
 * Runs on the UI thread after an Alipay authorization returns. It wraps the raw result map in
 * AuthResult and, on success, stores the auth code on the login screen and starts a third-party
 * login through the presenter. AuthTaskRunner builds it with the map it got back and reaches the
 * activity through itself.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.data.entity.AuthResult;
import com.pellavan.user.presenter.LoginPresenter;

import java.util.Map;

final class AuthResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final com.pellavan.user.ui.activity.AuthTaskRunner parentTask;
    final java.util.Map authResult;
    
    public final void handleAuthResult(@org.jetbrains.annotations.NotNull()
    com.pellavan.user.ui.activity.LoginActivity it) {
        AuthResult result = new AuthResult(authResult, true);
        // Status 9000 with code 200 marks a successful Alipay authorization.
        if (kotlin.jvm.internal.Intrinsics.areEqual(result.getResultStatus(), "9000")
                && kotlin.jvm.internal.Intrinsics.areEqual(result.getResultCode(), "200")) {
            parentTask.activity.setAuthCode(result.getAuthCode());
            LoginPresenter presenter = parentTask.activity.getMPresenter();
            String authCode = result.getAuthCode();
            // The second argument is the fixed value "2" and the last two are null; on any other
            // status or code no login call is made and the screen stays as it was.
            presenter.thirdPartyLogin(authCode, "2", null, null);
        }
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object it) {
        handleAuthResult((LoginActivity) it);
        return kotlin.Unit.INSTANCE;
    }
    
    AuthResultHandler(com.pellavan.user.ui.activity.AuthTaskRunner parentTask, Map authResult) {
        super(1);
        this.parentTask = parentTask;
        this.authResult = authResult;
    }
}
