/*
 * Presenter for the change-password screen: modifyPwd validates the three entered strings in a
 * fixed order and either shows one error message on the attached view or submits the new password
 * through the injected ApiService. Only the first failing check produces a message; later fields
 * are not examined. mainService is filled by field injection after construction, so getMainService
 * throws Kotlin's uninitialized-property exception if it is read before injection.
 */
package com.pellavan.user.presenter;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;
import app.display.PhoneFormatter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.ModifyPwdContract;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.inject.Inject;

public final class ChangePasswordPresenter extends BasePresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {
    @Inject
    @NotNull
    public ApiService mainService;

    @Inject
    public ChangePasswordPresenter() {}

    @NotNull
    public final ApiService getMainService() {
        ApiService service = this.mainService;
        // A null field means injection has not run yet; Kotlin's intrinsic throws, and the
        // following throw null only satisfies the compiler's flow analysis.
        if(service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainService");
            throw null;
        }

        return service;
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }


    @Override
    public void modifyPwd(@Nullable String oldPwd, @Nullable String newPwd, @Nullable String checkPwd) {
        // Checks run in this order: old password present, old password passes
        // PhoneFormatter.isPassword, new password present, confirmation present, new password
        // passes isPassword, then new equals confirmation. A null and an empty string are treated
        // alike as missing.
        boolean isEmpty = oldPwd == null || oldPwd.length() == 0;
        BaseView view;
        if(isEmpty) {
            view = this.getView();
            if(view != null) {
                view.showMessage("请输入旧密码");
            }

        } else if(!PhoneFormatter.isPassword(oldPwd)) {
            view = this.getView();
            if(view != null) {
                view.showMessage("请输入6位数字密码");
            }

        } else {
            isEmpty = newPwd == null || newPwd.length() == 0;
            if(isEmpty) {
                view = this.getView();
                if(view != null) {
                    view.showMessage("请输入新密码");
                }

            } else {
                isEmpty = checkPwd == null || checkPwd.length() == 0;
                if(isEmpty) {
                    view = this.getView();
                    if(view != null) {
                        view.showMessage("请再次输入新密码");
                    }

                } else if(!PhoneFormatter.isPassword(newPwd)) {
                    view = this.getView();
                    if(view != null) {
                        view.showMessage("请输入6位数字密码");
                    }

                } else if(!Intrinsics.areEqual(newPwd, checkPwd)) {
                    view = this.getView();
                    if(view != null) {
                        view.showMessage("输入密码不一致");
                    }

                } else {
                    // Every check passed: the new password is sent, and the view is told once it is changed.
                    this.addSubscription(FileUtils.execute(getMainService().resetPassword(newPwd), new PasswordChangeCallback(this, this.getView())));
                }
            }
        }
    }
}
