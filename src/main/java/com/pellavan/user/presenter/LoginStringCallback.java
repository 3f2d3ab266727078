package com.pellavan.user.presenter;

import com.pellavan.user.contract.LoginContract.LoginView;
import base.common.core.rx.BaseObserver;
import base.common.core.ui.mvp.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoginStringCallback extends BaseObserver<String> {
   final LoginPresenter owner;

   LoginStringCallback(LoginPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   /**
    * The server string is shown as a message. A null view drops it.
    */
   @Override
   public void onSuccess(@NotNull String result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      LoginView view = LoginPresenter.getView(owner);
      if (view != null) {
         view.showMessage(result);
      }

   }
}
