/*
 * Handles a successful password reset: caches the returned user as JSON under "user" in SpCache,
 * then shows it on the presenter's current view.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.SettingPwdContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;

import com.common.basic.cache.SpCache;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;

import org.jetbrains.annotations.NotNull;

public final class PasswordSubscriber extends BaseSubscriber<UserInfo> {
    final PasswordPresenter presenter;

    PasswordSubscriber(PasswordPresenter presenter, BaseView iView) {
        super(iView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NotNull UserInfo result) {
        // The cache write comes first and happens even when no view is attached, so the stored
        // user is updated either way.
        SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(result));
        SettingPwdContract.SettingPwdView view = PasswordPresenter.viewOf(this.presenter);
        if (view != null) {
            view.showUserInfo(result);
        }
    }
}
