/*
 * Receives the UserInfo answer to MinePresenter.queryUserInfo. It serializes the user with
 * UserInfoKt.toJsonString into the SpCache entry "user", then shows the user on the presenter's
 * current view if there is one.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.MineContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;

import org.jetbrains.annotations.NotNull;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import com.common.basic.cache.SpCache;

/**
 * Handles the user-info response for the mine screen.
 */
public final class MineUserInfoSubscriber extends BaseSubscriber<UserInfo> {

    /**
     * The source of the current view when the answer arrives.
     */
    final MinePresenter presenter;

    MineUserInfoSubscriber(MinePresenter userPresenter, BaseView baseView) {
        super(baseView);
        presenter = userPresenter;
    }

    @Override
    public void onSuccess(@NotNull UserInfo userInfo) {
        // The user JSON is cached under "user" before the view check, so it is stored even when no
        // view is attached.
        SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(userInfo));
        // Read through the static accessor when the answer arrives, not taken from the view given
        // to the constructor. The view used is whichever one is attached at that moment.
        MineContract.View view = MinePresenter.viewOf(presenter);
        if (view != null) {
            view.showUserInfo(userInfo);
        }
    }
}
