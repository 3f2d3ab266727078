/*
 * Subscriber for UserCenterPresenter.queryUserInfo; on success it first caches the user as a JSON
 * string under the "user" key in SpCache and then shows it on the presenter's view.
 */
package com.pellavan.user.presenter;

import com.common.basic.cache.SpCache;
import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import com.pellavan.user.contract.HomeContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver extends BaseSubscriber<UserInfo> {

    /**
     * Unlike the sibling observers, this one passes the caller's second argument straight to
     * BaseSubscriber.
     */
    UserInfoObserver(UserCenterPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    final UserCenterPresenter presenter;



    @Override
    public void onSuccess(@NotNull UserInfo result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The cache write comes before the view check, so the user is stored even when no view is
        // attached; a later result overwrites the same key.
        SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(result));
        HomeContract.HomeView view = UserCenterPresenter.accessView(this.presenter);
        if(view != null) {
            view.showUserInfo(result);
        }

    }
}
