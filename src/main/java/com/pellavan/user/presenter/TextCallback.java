/*
 * Subscriber that receives a String reply and drives ServePresenter's upload through its static
 * setUploadToken and startUpload helpers.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the upload token for ServePresenter, stores it and then starts the upload.
 */
public final class TextCallback extends BaseSubscriber<String> {
   final ServePresenter owner;

   TextCallback(ServePresenter pre, BaseView view, int mode) {
      // mode is passed unchanged to BaseSubscriber; onSuccess does not read the view given here.
      super(view, mode);
      this.owner = pre;
   }

   @Override
   public void onSuccess(@NotNull String result) {
      // The token must be stored first, because upload() reads it from the presenter.
      ServePresenter.setUploadToken(this.owner, result);
      ServePresenter.startUpload(this.owner);
   }
}
