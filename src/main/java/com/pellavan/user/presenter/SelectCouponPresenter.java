/*
 * Holds the ApiService for the coupon-selection screen. No requests are made here; the only logic
 * guards mainService. The service arrives by injection or setMainService, and getMainService
 * checks it through a local copy before returning it.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.mvp.presenter.BasePresenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.SelectCouponContract;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The service is set by field injection after the constructor runs, so mainService is null until
 * injection or setMainService.
 */
public final class SelectCouponPresenter extends BasePresenter<SelectCouponContract.View>
    implements SelectCouponContract.SelectCouponPresenter {

  /**
   * Set by SelectCouponPresenterMembersInjector.injectService from the factory, or by
   * setMainService.
   */
  @NotNull
  @Inject public ApiService mainService;

  /**
   * Leaves mainService null; the factory injects it straight after.
   */
  @Inject public SelectCouponPresenter() { }

  /**
   * A null argument throws here, so this setter can never reset the field to null.
   */
  public final void setMainService(@NotNull ApiService mainService) {
    Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
    this.mainService = mainService;
  }

  /**
   * Throws if the field is read before it is set, and never returns null.
   */
  @NotNull
  public final ApiService getMainService() {
    // Reading into a local first means the null check and the return see the same reference, even
    // if the field is reassigned in between.
    ApiService mainService = this.mainService;
    if (mainService == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mainService");
      // Never reached, because the call above always throws. It only satisfies Java's rule that
      // the method must return or throw.
      throw null;
    }

    return mainService;
  }
}
