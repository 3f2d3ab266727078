/*
 * Supplies ProductListPresenter objects to Dagger. get delegates to provideInstance, which
 * constructs a presenter with newInstance and injects the service the provider returns at that
 * moment. create only wraps the provider in a new factory.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ProductListPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProductListPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static ProductListPresenter provideInstance(Provider<ApiService> serviceProvider) {
    ProductListPresenter instance = newInstance();
    // mainService is unset until this line runs, so the presenter must not be used before
    // provideInstance returns.
    ProductListMembersInjector.injectMainService(instance, serviceProvider.get());
    return instance;
  }

  public static ProductListPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new ProductListPresenterFactory(serviceProvider);
  }

  public static ProductListPresenter newInstance() {
    return new ProductListPresenter();
  }
}
