/*
 * Passes the PayInfo returned for PayOrderPresenter.creatOrder to the pay view through the
 * presenter's static viewOf accessor. When the view is null at delivery, the result is dropped and
 * nothing else happens.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.PayContract.PayView;
import com.pellavan.user.data.entity.PayInfo;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PayCallback extends BaseSubscriber<PayInfo> {
   final PayOrderPresenter owner;

   PayCallback(PayOrderPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull PayInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      PayView view = PayOrderPresenter.viewOf(this.owner);
      if(view != null) {
         view.showPayInfo(result);
      }

   }
}
