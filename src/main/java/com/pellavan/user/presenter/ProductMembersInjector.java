/*
 * Dagger members injector for ProductPresenter. injectMembers takes an ApiService from the
 * provider and writes it into mainService through the static injectService, which
 * ProductPresenterFactory also calls directly.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProductMembersInjector implements MembersInjector<ProductPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ProductMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ProductPresenter> create(Provider<ApiService> serviceProvider) {
    return new ProductMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ProductPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ProductPresenter instance, ApiService service) {
    instance.mainService = service;
  }
}
