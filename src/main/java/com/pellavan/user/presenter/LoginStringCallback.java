package com.pellavan.user.presenter;

import com.pellavan.user.contract.LoginContract.LoginView;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoginStringCallback extends BaseSubscriber<String> {
   final LoginPresenter owner;

   LoginStringCallback(LoginPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   /**
    * The server string is the Alipay auth info the view signs in with. A null view drops it.
    */
   @Override
   public void onSuccess(@NotNull String result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      LoginView view = owner.getView();
      if (view != null) {
         view.showAliAuthInfo(result);
      }

   }
}
