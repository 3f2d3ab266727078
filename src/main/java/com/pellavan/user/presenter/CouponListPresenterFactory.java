/*
 * Provides CouponListPresenter objects to Dagger. get calls provideInstance, which constructs a
 * presenter with newInstance and injects the service obtained from the provider at that moment.
 * create wraps the provider in a new factory.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public CouponListPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CouponListPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static CouponListPresenter provideInstance(Provider<ApiService> serviceProvider) {
    CouponListPresenter instance = newInstance();
    // mainService is null until this call; loadList would fail if it ran before injection.
    CouponListMembersInjector.injectMainService(instance, serviceProvider.get());
    return instance;
  }

  public static CouponListPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new CouponListPresenterFactory(serviceProvider);
  }

  public static CouponListPresenter newInstance() {
    return new CouponListPresenter();
  }
}
