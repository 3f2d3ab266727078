/*
 * Asks for storage permission when the Alipay login button is tapped, before the Alipay sign-in
 * can go ahead.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The Alipay login button: the Alipay sign-in needs the storage permission first.
 */
final class LoginAliClickListener implements View.OnClickListener {
    final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        // The grant result goes to LoginPermissionConsumer, which decides what happens next.
        new RxPermissions(this.activity).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new LoginPermissionConsumer(this.activity));
    }

    LoginAliClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
