/*
 * Validates a new password and its confirmation, reporting the first failed check to the attached
 * view and otherwise sending a reset request whose result a PasswordSubscriber caches and shows.
 * The static view accessors give that subscriber access to the view.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.SettingPwdContract;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.inject.Inject;

public final class PasswordPresenter extends BasePresenter<SettingPwdContract.SettingPwdView> implements SettingPwdContract.SettingPwdPresenter {
    @Inject
    @NotNull
    public ApiService mainService;

    @Inject
    public PasswordPresenter() {
    }

    @NotNull
    public final ApiService getMainService() {
        return this.mainService;
    }

    public final void setMainService(@NotNull ApiService apiService) {
        this.mainService = apiService;
    }

    @Override
    public void setPwd(@Nullable String password, @Nullable String confirm) {
        String pwd = password;
        boolean hasPassword = true;
        // Null and empty are treated alike as missing.
        if (pwd == null || pwd.length() == 0) {
            hasPassword = false;
        }
        // Checks run in order and stop at the first failure: "12345" gets the length message,
        // "123456" with confirm "123457" gets the mismatch message, and "1234567" with a matching
        // confirm passes, since six is a minimum, not an exact length.
        if (!hasPassword) {
            SettingPwdContract.SettingPwdView msv = getView();
            // With no view attached, a failed check is silent.
            if (msv != null) {
                msv.showMessage("请输入密码");
            }
        } else if (pwd.length() < 6) {
            SettingPwdContract.SettingPwdView msv2 = getView();
            if (msv2 != null) {
                msv2.showMessage("请输入6位密码");
            }
        } else if (!pwd.equals(confirm)) {
            SettingPwdContract.SettingPwdView msv3 = getView();
            if (msv3 != null) {
                msv3.showMessage("两次密码不一致，请重新输入");
            }
        } else {
            // Only pwd is sent; confirm serves just for the equality check.
            addSubscription(FileUtils.execute(getMainService().resetPassword(pwd), new PasswordSubscriber(this, getView())));
        }
    }

    public static final SettingPwdContract.SettingPwdView viewOf(PasswordPresenter presenter) {
        return presenter.getView();
    }

    public static final void setViewOf(PasswordPresenter presenter, SettingPwdContract.SettingPwdView view) {
        presenter.attachView(view);
    }
}
