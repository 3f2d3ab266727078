/*
 * Submit handler for phone binding. When the agreement flag is set, it reads the phone number and
 * code from their fields and passes them to LoginPresenter.bindPhone, along with the activity's
 * source, openId, icon and nickname. Otherwise it shows a toast asking the user to accept the
 * agreement first.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;
import com.pellavan.user.presenter.LoginPresenter;

import kotlin.jvm.internal.Intrinsics;

final class BindingSubmitClickListener implements View.OnClickListener {
  final BindingPhoneActivity activity;

  @Override public final void onClick(View it) {
    if (activity.isSelectAgreement()) {
      LoginPresenter mPresenter = activity.getMPresenter();
      EditText phoneEdit = (EditText) activity._$_findCachedViewById(R.id.login_phone_edit);
      Intrinsics.checkExpressionValueIsNotNull(phoneEdit, "login_phone_edit");
      String phoneNum = phoneEdit.getText().toString();
      EditText codeEdit = (EditText) activity._$_findCachedViewById(R.id.login_code_edit);
      Intrinsics.checkExpressionValueIsNotNull(codeEdit, "login_code_edit");
      // Argument order matters: phone, code, then source, openId, icon and nickName, each read
      // from the activity's getters at click time.
      mPresenter.bindPhone(phoneNum, codeEdit.getText().toString(), activity.getSource(), activity.getOpenId(), activity.getIcon(), activity.getNickName());
    } else {
      activity.showToast("请先勾选同意协议");
    }

  }

  BindingSubmitClickListener(BindingPhoneActivity activity) {
    this.activity = activity;
  }
}
