/*
 * Subscriber for the member's bank list: on success it takes the first BankInfo, stores its id on
 * WithdrawPresenter with setBankCardId and shows that card in the presenter's current view.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.WithdrawContract.WithdrawView;
import com.pellavan.user.data.entity.BankInfo;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class WithdrawBankListCallback extends BaseSubscriber<List<BankInfo>> {
   final WithdrawPresenter owner;

   WithdrawBankListCallback(WithdrawPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   /**
    * The first card is the one withdrawals go to. An empty list selects nothing.
    */
   @Override
   public void onSuccess(@NotNull List<BankInfo> result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      if (result.isEmpty()) {
         return;
      }
      BankInfo bank = result.get(0);
      // The id is set before the view check, so it is kept even with no view attached.
      owner.setBankCardId(bank.getId());
      WithdrawView view = WithdrawPresenter.getView(owner);
      if (view != null) {
         view.showBankSelected(bank);
      }
   }
}
