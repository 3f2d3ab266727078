/*
 * Subscriber for a PayInfo reply to PayPresenter: on success it null-checks the result and passes
 * it to the owner's WebContract.WebView through showPayInfo.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.WebContract;
import com.pellavan.user.data.entity.PayInfo;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class WebPayCallback extends BaseSubscriber<PayInfo> {
   final PayPresenter owner;

   WebPayCallback(PayPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   /**
    * The pay info is dropped when the view is gone by the time the response arrives.
    */
   @Override
   public void onSuccess(@NotNull PayInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      // Looks the view up on the owner at response time instead of using the one handed to the
      // constructor.
      WebContract.WebView view = owner.getView();
      if (view != null) {
         view.showPayInfo(result);
      }
   }
}
