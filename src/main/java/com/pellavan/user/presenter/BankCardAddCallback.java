/*
 * Subscriber for RealNamePresenter's bind-bank-card request. On success it reads the presenter's
 * current view and calls onCardAdded on it. Everything else uses the inherited BaseSubscriber
 * handling.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.AddBankContract;
import com.common.basic.data.protocol.BaseOptional;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BankCardAddCallback extends BaseSubscriber<BaseOptional<Object>> {
   final RealNamePresenter owner;

   BankCardAddCallback(RealNamePresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   /**
    * The answer has no body; success only tells the view, if one is attached.
    */
   @Override
   public void onSuccess(@NotNull BaseOptional<Object> result) {
      // A null result throws before the view is touched.
      Intrinsics.checkParameterIsNotNull(result, "result");
      // The view is read through the presenter when the reply arrives, not taken from the one
      // passed to super; a null view skips the notice.
      AddBankContract.View view = owner.getView();
      if (view != null) {
         view.onCardAdded();
      }
   }
}
