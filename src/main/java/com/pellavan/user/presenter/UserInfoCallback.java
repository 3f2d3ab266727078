/*
 * Subscriber that, on success, writes the received UserInfo to SpCache as the JSON text from
 * UserInfoKt.toJsonString and then passes the same object to the owner's view through showUser.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.MainContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;
import com.common.basic.cache.SpCache;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserInfoCallback extends BaseSubscriber<UserInfo> {
   final UserInfoPresenter owner;

   UserInfoCallback(UserInfoPresenter owner, BaseView view, int mode) {
      super(view, mode);
      this.owner = owner;
   }

   /**
    * The user is cached under "user" before the view check, so it is stored even when no view is
    * attached.
    */
   @Override
   public void onSuccess(@NotNull UserInfo result) {
      // Rejects a null result before anything is cached.
      Intrinsics.checkParameterIsNotNull(result, "result");
      SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(result));
      // The view is read from the owner when the response arrives, not taken from the constructor.
      MainContract.View view = owner.getView();
      if (view != null) {
         view.showUser(result);
      }
   }
}
