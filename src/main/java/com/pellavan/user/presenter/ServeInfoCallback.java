/*
 * Receives the service info loaded by OrderSubmitPresenter.loadServeInfo and passes it to that
 * presenter's view through the static accessor. It does nothing when no view is attached.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.ReliefContract.ReliefContractView;
import com.pellavan.user.data.entity.ServeInfo;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class ServeInfoCallback extends BaseSubscriber<ServeInfo> {
   final OrderSubmitPresenter owner;

   ServeInfoCallback(OrderSubmitPresenter owner, BaseView view) {
      // Uses the base class's default for the second argument.
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull ServeInfo result) {
      // The view is read from the owner when the result arrives, not taken from the constructor
      // argument.
      ReliefContractView view = OrderSubmitPresenter.getView(this.owner);
      if (view != null) {
         view.showServeInfo(result);
      }
   }
}
