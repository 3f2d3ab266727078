package com.pellavan.user.presenter;

import base.common.core.rx.BaseObserver;
import base.common.core.ui.mvp.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoginTokenCallback extends BaseObserver<String> {
   final AvatarUploadPresenter owner;

   LoginTokenCallback(AvatarUploadPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull String result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      // The returned string becomes the upload directory before uploadFileOf starts the upload.
      owner.setUploadDir(result);
      AvatarUploadPresenter.uploadFileOf(owner);
   }

   /**
    * Empty override: the base onFinish does not run for this request.
    */
   @Override
   public void onFinish() {
   }
}
