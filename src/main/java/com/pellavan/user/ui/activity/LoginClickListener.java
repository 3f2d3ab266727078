/*
 * Checks the agreement box and the phone field, then asks the presenter to log in with the typed
 * phone and code.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;

/**
 * The login button: the agreement must be ticked and a phone typed, then the code is checked by the server.
 */
final class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        if (!this.activity.isSelectAgreement()) {
            this.activity.showToast("请先勾选同意协议");
            return;
        }
        String phone = ((EditText) this.activity._$_findCachedViewById(R.id.login_phone_edit)).getText().toString();
        // Only an empty phone is caught here. Its format is not checked.
        if (phone.length() == 0) {
            this.activity.showToast("请输入手机号");
            return;
        }
        // The code is sent as typed, and may be empty.
        String code = ((EditText) this.activity._$_findCachedViewById(R.id.login_code_edit)).getText().toString();
        this.activity.getMPresenter().login(phone, code);
    }

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
