package com.pellavan.user.presenter;

import com.pellavan.user.contract.LoginContract.LoginView;
import com.pellavan.user.data.entity.CodeInfo;
import base.common.core.rx.BaseObserver;
import base.common.core.ui.mvp.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CodeInfoCallback extends BaseObserver<CodeInfo> {
   final LoginPresenter owner;

   CodeInfoCallback(LoginPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   /**
    * The CodeInfo content is not used. Success only notifies the view, if one is attached.
    */
   @Override
   public void onSuccess(@NotNull CodeInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      LoginView view = LoginPresenter.getView(owner);
      if (view != null) {
         view.onCodeSent();
      }

   }
}
