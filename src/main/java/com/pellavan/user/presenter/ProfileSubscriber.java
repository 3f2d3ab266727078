/*
 * Handles the updated user returned by a property change. It stores the user as a JSON string in
 * SpCache under the key "user" and then notifies the view through ProfilePresenter.viewOf.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.ModifyNameContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;

import org.jetbrains.annotations.NotNull;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import com.common.basic.cache.SpCache;

public final class ProfileSubscriber extends BaseSubscriber<UserInfo> {

    final ProfilePresenter presenter;

    ProfileSubscriber(ProfilePresenter userPresenter, BaseView baseView) {
        super(baseView);
        presenter = userPresenter;
    }

    @Override
    public void onSuccess(@NotNull UserInfo userInfo) {
        // The cache is written before the view check, so it is updated even when no view is
        // attached.
        SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(userInfo));
        ModifyNameContract.View view = ProfilePresenter.viewOf(presenter);
        if (view != null) {
            view.showModifySuccess();
        }
    }
}
