/*
 * Reports a successful code request to the login view. The CodeInfo contents are not read; only
 * showCodeSuccess is called, and only while the presenter still has a view.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.LoginContract.LoginView;
import com.pellavan.user.data.entity.CodeInfo;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CodeInfoCallback extends BaseSubscriber<CodeInfo> {
   final LoginPresenter owner;

   CodeInfoCallback(LoginPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull CodeInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      LoginView view = owner.getView();
      if (view != null) {
         view.showCodeSuccess();
      }

   }
}
