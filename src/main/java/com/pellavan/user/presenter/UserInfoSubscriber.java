/*
 * Handles a successful UserInfo response for IdCardUploadPresenter: caches the user as JSON under
 * "user" in SpCache, the same key PasswordSubscriber writes, then tells the attached view that
 * authentication succeeded.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.IDAuthContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;

import com.common.basic.cache.SpCache;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;

import org.jetbrains.annotations.NotNull;

public final class UserInfoSubscriber extends BaseSubscriber<UserInfo> {
    final IdCardUploadPresenter presenter;

    UserInfoSubscriber(IdCardUploadPresenter presenter, BaseView iView) {
        super(iView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NotNull UserInfo result) {
        // The cache is written even when no view is attached.
        SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(result));
        IDAuthContract.IDAuthView view = this.presenter.getView();
        if (view != null) {
            view.onAuthSuccess();
        }
    }
}
