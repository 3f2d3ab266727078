/*
 * Dagger factory for ProductPresenter. get delegates to createProductPresenter, which constructs a
 * presenter and fills its service through ProductMembersInjector.injectService, giving a new ready
 * instance per call.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductPresenterFactory implements Factory<ProductPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ProductPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProductPresenter get() {
    return createProductPresenter(serviceProvider);
  }

  public static ProductPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new ProductPresenterFactory(serviceProvider);
  }

  public static ProductPresenter createProductPresenter(Provider<ApiService> serviceProvider) {
    ProductPresenter instance = new ProductPresenter();
    ProductMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with a null mainService, which must be injected before queryProducts.
   */
  public static ProductPresenter newProductPresenter() {
    return new ProductPresenter();
  }
}
