/*
 * Receives the user record requested by BankPresenter.queryUserInfo. It stores the record in
 * SpCache under "user" as JSON, then shows it on the wallet view if one is attached.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.WalletContract.WalletView;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;
import com.common.basic.cache.SpCache;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BankUserInfoCallback extends BaseSubscriber<UserInfo> {
   final BankPresenter owner;

   /**
    * mode goes straight to BaseSubscriber. BankPresenter passes -1.
    */
   BankUserInfoCallback(BankPresenter owner, BaseView view, int mode) {
      super(view, mode);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull UserInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      // Caching comes before the view check, so the stored user is updated even when the view is
      // null.
      SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(result));
      WalletView view = BankPresenter.viewOf(owner);
      if (view != null) {
         view.showUserInfo(result);
      }

   }
}
