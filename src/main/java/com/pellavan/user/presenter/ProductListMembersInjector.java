/*
 * Fills mainService on a ProductListPresenter. The provider is queried inside injectMembers, and
 * the static injectMainService does the assignment that ProductListPresenterFactory also uses.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListMembersInjector implements MembersInjector<ProductListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ProductListMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ProductListPresenter instance) {
    injectMainService(instance, serviceProvider.get());
  }

  public static MembersInjector<ProductListPresenter> create(Provider<ApiService> serviceProvider) {
    return new ProductListMembersInjector(serviceProvider);
  }

  public static void injectMainService(ProductListPresenter instance, ApiService mainService) {
    // A plain write to the public field, so a null argument is stored without complaint.
    instance.mainService = mainService;
  }
}
