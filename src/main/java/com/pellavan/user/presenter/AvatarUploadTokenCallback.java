/*
 * Subscriber for the request that returns the string used as the avatar upload directory. On
 * success it stores that string on AvatarUploadPresenter and moves the upload on through
 * onUpdateSuccess.
 */
package com.pellavan.user.presenter;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AvatarUploadTokenCallback extends BaseSubscriber<String> {
   /**
    * The presenter that holds the directory and runs the next step.
    */
   final AvatarUploadPresenter owner;

   AvatarUploadTokenCallback(AvatarUploadPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull String result) {
      // A null result throws here, so setUploadDir never receives null from this path.
      Intrinsics.checkParameterIsNotNull(result, "result");

      // The returned string becomes the upload directory before onUpdateSuccess starts the upload.
      owner.setUploadDir(result);
      owner.onUpdateSuccess();
   }

   /**
    * Empty override: the base onComplete does not run for this request.
    */
   @Override
   public void onComplete() {
   }
}
