/*
 * Same shape as StoresCallback, but it delivers the store list to showStores on the AdPresenter's
 * view. It does nothing when no view is attached.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.MapContract;
import com.pellavan.user.data.entity.StoreInfo;

import java.util.List;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class StoresRefreshCallback extends BaseSubscriber<List<StoreInfo>> {
   final AdPresenter owner;

   StoresRefreshCallback(AdPresenter owner, BaseView view) {
      // Uses the base class's default for the second argument.
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull List<StoreInfo> result) {
      // Looked up when the result is delivered, not taken from the constructor argument.
      MapContract.View view = AdPresenter.viewOf(this.owner);
      if (view != null) {
         view.showStores(result);
      }

   }
}
