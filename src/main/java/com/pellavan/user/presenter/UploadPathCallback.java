/*
 * Receives the upload token for OrderSubmitPresenter and starts the file upload with it.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class UploadPathCallback extends BaseSubscriber<String> {
   final OrderSubmitPresenter owner;

   UploadPathCallback(OrderSubmitPresenter pre, BaseView view, int attemptsLeft) {
      // attemptsLeft is passed on to the base subscriber unchanged.
      super(view, attemptsLeft);
      this.owner = pre;
   }

   @Override
   public void onSuccess(@NotNull String result) {
      // The token is stored before startUpload because upload() reads it from the presenter.
      OrderSubmitPresenter.setUploadToken(this.owner, result);
      OrderSubmitPresenter.startUpload(this.owner);
   }

   @Override
   public void onComplete() {
      // Intentionally empty: the upload continues after the token arrives.
   }
}
