/*
 * Click handler for the confirm button of SettingPwdActivity: it reads both password fields and
 * passes them to the presenter's setPwd.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;
import com.pellavan.user.presenter.PasswordPresenter;

final class PwdConfirmClickListener implements View.OnClickListener {
    final SettingPwdActivity activity;

    PwdConfirmClickListener(SettingPwdActivity settingPwdActivity) {
        this.activity = settingPwdActivity;
    }

    @Override
    public final void onClick(View view) {
        PasswordPresenter mPresenter = this.activity.getMPresenter();
        EditText setting_pwd_edit_1 = (EditText) this.activity._$_findCachedViewById(R.id.setting_pwd_edit_1);
        String password = setting_pwd_edit_1.getText().toString();
        EditText setting_pwd_edit_2 = (EditText) this.activity._$_findCachedViewById(R.id.setting_pwd_edit_2);
        // Both entries are passed exactly as typed, with no trimming or comparison here, so any
        // check that they match is left to setPwd.
        mPresenter.setPwd(password, setting_pwd_edit_2.getText().toString());
    }
}
