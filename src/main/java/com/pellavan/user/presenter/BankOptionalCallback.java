/*
 * Runs after BankPresenter.deleteBankCard succeeds. The BaseOptional body is not read beyond its
 * null check, and the wallet view, if still present, is asked to refresh its balance.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.WalletContract.WalletView;
import com.common.basic.data.protocol.BaseOptional;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BankOptionalCallback extends BaseSubscriber<BaseOptional<Object>> {
   final BankPresenter owner;

   BankOptionalCallback(BankPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull BaseOptional<Object> result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      WalletView view = BankPresenter.viewOf(owner);
      if (view != null) {
         // Only the balance refresh is triggered; this callback does not reload the card list.
         view.refreshBalance();
      }

   }
}
