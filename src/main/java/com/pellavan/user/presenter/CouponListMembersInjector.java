/*
 * Sets mainService on a CouponListPresenter. injectMembers fetches the service from the provider
 * each time, and the static injectMainService performs the write that CouponListPresenterFactory
 * also uses.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListMembersInjector implements MembersInjector<CouponListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public CouponListMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(CouponListPresenter instance) {
    injectMainService(instance, serviceProvider.get());
  }

  public static MembersInjector<CouponListPresenter> create(Provider<ApiService> serviceProvider) {
    return new CouponListMembersInjector(serviceProvider);
  }

  public static void injectMainService(CouponListPresenter instance, ApiService mainService) {
    // Direct field assignment; it performs no null check, unlike setMainService.
    instance.mainService = mainService;
  }
}
