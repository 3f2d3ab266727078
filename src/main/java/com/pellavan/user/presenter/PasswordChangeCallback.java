/*
 * Subscriber for a request that returns UserInfo after a password change. On success it rewrites
 * the cached "user" JSON, then calls showModifySuccess on ChangePasswordPresenter's current view.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.ModifyPwdContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;

import org.jetbrains.annotations.NotNull;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import com.common.basic.cache.SpCache;

/**
 * Handles the user-info result after a password change by caching it and telling the view.
 */
public final class PasswordChangeCallback extends BaseSubscriber<UserInfo> {
    final ChangePasswordPresenter presenter;

    /**
     * iView goes to BaseSubscriber; onSuccess does not use it.
     */
    PasswordChangeCallback(ChangePasswordPresenter presenter, BaseView iView) {
        super(iView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NotNull UserInfo result) {
        // The "user" cache entry is replaced even if the view has detached.
        SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(result));
        // The view is taken from the presenter when the answer arrives. A null view skips only the
        // notice, not the cache write above.
        ModifyPwdContract.View view = presenter.getView();
        if (view != null) {
            view.showModifySuccess();
        }
    }
}
