/*
 * Presenter for the pay screen with one request method: creatOrder sends createPayOrder through
 * FileUtils.execute and hands the PayInfo result to PayCallback, which shows it on the view.
 * mainService is set after construction by PayOrderPresenterFactory or
 * PayOrderPresenterMembersInjector and stays null until then, so creatOrder must not run before
 * injection. viewOf and setViewOf are static bridges to the base class's view handling.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.PayContract.PayView;
import com.pellavan.user.contract.PayContract.Presenter;
import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayOrderPresenter extends BasePresenter<PayView> implements Presenter {
   @Inject
   public PayOrderPresenter() {
   }

   /**
    * The injectors in this package assign this field directly; setMainService does the same by
    * hand.
    */
   @Inject
   @NotNull
   public ApiService mainService;

   public static final PayView viewOf(PayOrderPresenter presenter) {
      return presenter.getView();
   }

   public static final void setViewOf(PayOrderPresenter presenter, PayView view) {
      presenter.attachView(view);
   }

   public final void setMainService(@NotNull ApiService mainService) {
      this.mainService = mainService;
   }

   @NotNull
   public final ApiService getMainService() {
      return mainService;
   }

    /**
     * Only adCode and payType are checked for null. The other seven arguments go to createPayOrder
     * as given, nulls included. The request is registered with addSubscription.
     */
    @Override
    public void creatOrder(@NotNull String adCode, @Nullable String storeCode,
                           @Nullable String deviceCode, @NotNull String payType,
                           @Nullable String packageCode, @Nullable String couponCode, @Nullable String cost,
                           @Nullable String orderId, @Nullable String orderNo) {
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        Intrinsics.checkParameterIsNotNull(payType, "payType");
        // getView() is read now and handed to PayCallback's base class, while PayCallback reads
        // the view again through viewOf when the result arrives.
        this.addSubscription(FileUtils.execute(mainService.createPayOrder(adCode, storeCode,
                deviceCode, payType, packageCode, couponCode, cost, orderId, orderNo), new PayCallback(this, this.getView())));
    }
}
