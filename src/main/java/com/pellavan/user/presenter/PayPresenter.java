/*
 * Sends the payment request for the web view. creatOrder passes the PayRequestModel to
 * mainService.submitPayment, lets WebPayCallback handle the answer, and registers the subscription
 * with the presenter. PayPresenterFactory or PayPresenterMembersInjector sets mainService after
 * construction.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.WebContract;
import com.pellavan.user.data.entity.PayRequestModel;
import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the pay order of the H5 mall; the pay info goes back to the web page's view.
 */
public final class PayPresenter extends BasePresenter<WebContract.WebView> implements WebContract.Presenter {
   @Inject
   public PayPresenter() {
   }

   /**
    * creatOrder dereferences this, so it must be injected before any order is made.
    */
   @Inject
   @NotNull
   public ApiService mainService;

   /**
    * A plain assignment, the same write the members injector makes.
    */
   public final void setMainService(@NotNull ApiService mainService) {
      this.mainService = mainService;
   }

   @NotNull
   public final ApiService getMainService() {
      return mainService;
   }

   @Override
   public void creatOrder(@NotNull PayRequestModel payRequestModel) {
      // A null model throws here, before any request is sent.
      Intrinsics.checkParameterIsNotNull(payRequestModel, "payRequestModel");
      // The callback receives the view attached at this moment.
      this.addSubscription(FileUtils.execute(mainService.submitPayment(payRequestModel), new WebPayCallback(this, this.getView())));
   }
}
