/*
 * Completes a login by saving the returned user as JSON under "user" and the presenter's phone
 * under "phone". The user is then passed to the login view's loginSuccess if a view is attached.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.LoginContract.LoginView;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;
import com.common.basic.cache.SpCache;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

// 更新用户信息
public final class UserInfoLoadCallback extends BaseSubscriber<UserInfo> {
   final LoginPresenter owner;

   UserInfoLoadCallback(LoginPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull UserInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(result));
      SpCache cache = SpCache.INSTANCE;
      String phone = this.owner.getPhone();
      // A null phone becomes an empty string before the put, so the "phone" key is written on
      // every success instead of being skipped.
      if (phone == null) {
         phone = "";
      }
      cache.put("phone", phone);

      LoginView view = this.owner.getView();
      if (view != null) {
         view.loginSuccess(result);
      }

   }
}
