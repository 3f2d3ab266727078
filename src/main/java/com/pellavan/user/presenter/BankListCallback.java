/*
 * Delivers the bank card list from BankPresenter.queryBankList to the wallet view. The view is
 * looked up when the result arrives, not at construction, and the list is dropped when that view
 * is null.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.WalletContract.WalletView;
import com.pellavan.user.data.entity.BankInfo;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BankListCallback extends BaseSubscriber<List<BankInfo>> {
   final BankPresenter owner;

   BankListCallback(BankPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull List<BankInfo> result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      // Read through the presenter's static accessor at delivery time; a null result means nothing
      // is shown.
      WalletView view = BankPresenter.viewOf(owner);
      if (view != null) {
         view.showBankCards(result);
      }

   }
}
