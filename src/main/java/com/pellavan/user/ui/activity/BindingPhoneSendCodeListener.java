/*
 * Click listener that reads the number typed into the binding screen's phone field and asks the
 * activity's LoginPresenter to send a verification code to it.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;
import com.pellavan.user.presenter.LoginPresenter;

import kotlin.jvm.internal.Intrinsics;

final class BindingPhoneSendCodeListener implements View.OnClickListener {
  final BindingPhoneActivity activity;

  @Override public final void onClick(View view) {
    LoginPresenter mPresenter = activity.getMPresenter();
    EditText phoneEdit = (EditText) activity._$_findCachedViewById(R.id.login_phone_edit);
    // Throws at once if the cached view lookup returned null, so the presenter is never called
    // without a field to read. The text is passed exactly as typed, with no trimming or validation
    // here.
    Intrinsics.checkExpressionValueIsNotNull(phoneEdit, "login_phone_edit");
    mPresenter.sendCode(phoneEdit.getText().toString());
  }

  BindingPhoneSendCodeListener(BindingPhoneActivity activity) {
    this.activity = activity;
  }
}
