/*
 * Dagger factory for CouponRedeemPresenter. get delegates to createAccountPresenter, which
 * constructs a presenter and sets its service through AccountMembersInjector.injectService. Each
 * get call therefore returns a new instance with the service already set.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenterFactory implements Factory<CouponRedeemPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AccountPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CouponRedeemPresenter get() {
    return createAccountPresenter(serviceProvider);
  }

  public static AccountPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new AccountPresenterFactory(serviceProvider);
  }

  /**
   * Calls serviceProvider.get once per presenter, so whatever that provider returns is what this
   * instance keeps.
   */
  public static CouponRedeemPresenter createAccountPresenter(Provider<ApiService> serviceProvider) {
    CouponRedeemPresenter instance = new CouponRedeemPresenter();
    AccountMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose mainService is still null, so it must be injected before any call
   * that uses the service.
   */
  public static CouponRedeemPresenter newAccountPresenter() {
    return new CouponRedeemPresenter();
  }
}
