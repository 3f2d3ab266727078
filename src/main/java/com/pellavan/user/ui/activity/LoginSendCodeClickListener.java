package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;
import com.pellavan.user.presenter.LoginPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener on LoginActivity that reads the phone-number field and asks the presenter to send
 * a verification code to that number.
 */
final class LoginSendCodeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginPresenter mPresenter = this.activity.getMPresenter();
        EditText login_phone_edit = (EditText) this.activity._$_findCachedViewById(R.id.login_phone_edit);
        Intrinsics.checkExpressionValueIsNotNull(login_phone_edit, "login_phone_edit");
        // The text is passed exactly as typed, with no trimming here; an empty field sends an
        // empty string.
        mPresenter.sendCode(login_phone_edit.getText().toString());
    }

    LoginSendCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
