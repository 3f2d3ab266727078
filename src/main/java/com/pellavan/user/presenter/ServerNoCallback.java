/*
 * Subscriber for a request that yields a ServerNo: on success it fetches OrderSubmitPresenter's
 * current view through the static getView and hands it the record number via showOrder.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.ReliefContract.ReliefContractView;
import com.pellavan.user.data.entity.ServerNo;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the record number of the new service order to the view.
 */
public final class ServerNoCallback extends BaseSubscriber<ServerNo> {
   final OrderSubmitPresenter owner;

   ServerNoCallback(OrderSubmitPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull ServerNo result) {
      ReliefContractView view = OrderSubmitPresenter.getView(this.owner);
      // With no view attached, the record number is dropped.
      if (view != null) {
         view.showOrder(result.getRecordNo());
      }
   }
}
