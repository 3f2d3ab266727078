/*
 * Dagger members injector for CouponRedeemPresenter. Each injectMembers call takes an ApiService
 * from the held provider and stores it in the presenter's mainService field through the static
 * injectService. Factories can also call injectService directly with a service they already hold.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AccountMembersInjector implements MembersInjector<CouponRedeemPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AccountMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CouponRedeemPresenter> create(Provider<ApiService> serviceProvider) {
    return new AccountMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CouponRedeemPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(CouponRedeemPresenter instance, ApiService service) {
    instance.mainService = service;
  }
}
