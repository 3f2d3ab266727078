package com.pellavan.user.presenter;

import com.pellavan.user.contract.IDAuthContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;

import app.utils.PreferenceStore;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.mvp.view.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the user-info result for IdCardUploadPresenter by caching it and telling the view
 * authentication succeeded.
 */
public final class UserInfoSubscriber extends BaseSubscriber<UserInfo> {
    final IdCardUploadPresenter presenter;

    UserInfoSubscriber(IdCardUploadPresenter presenter, BaseView iView) {
        super(iView, 0, 2, null);
        this.presenter = presenter;
    }

    @Override
    public void onNext(@NotNull UserInfo result) {
        // The cache is written even when no view is attached, so the stored user stays current
        // after the screen closes.
        PreferenceStore.SpCache.put("user", UserInfoKt.toJsonString(result));
        IDAuthContract.IDAuthView view = IdCardUploadPresenter.viewOf(this.presenter);
        if (view != null) {
            view.onAuthSuccess();
        }
    }
}
