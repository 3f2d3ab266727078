/*
 * After a profile update through AvatarUploadPresenter, replaces the cached "user" entry with the
 * returned record serialized by UserInfoKt.toJsonString. It then calls onUpdateSuccess on the
 * person info view; the cache is written even when no view is attached.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.PersonInfoContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;
import com.common.basic.cache.SpCache;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserInfoSaveCallback extends BaseSubscriber<UserInfo> {
   final AvatarUploadPresenter owner;

   UserInfoSaveCallback(AvatarUploadPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull UserInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(result));
      PersonInfoContract.View view = owner.getView();
      if (view != null) {
         view.onUpdateSuccess();
      }

   }
}
