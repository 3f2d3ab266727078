/*
 * Handles a permission request result for LoginActivity. On a grant it sets the login source to
 * "2" and starts the presenter's Ali auth request; on a denial it only shows a toast.
 */
package com.pellavan.user.ui.activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class LoginPermissionConsumer<T> implements Consumer<Boolean> {
    final LoginActivity activity;

    @Override
    public final void accept(Boolean it) {
        // A null result throws here, so only true or false reach the branch.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.booleanValue()) {
            this.activity.setSource("2");
            this.activity.getMPresenter().requestAliAuth();
        } else {
            this.activity.showToast("请先打开读写权限");
        }
    }

    LoginPermissionConsumer(LoginActivity activity) {
        this.activity = activity;
    }
}
