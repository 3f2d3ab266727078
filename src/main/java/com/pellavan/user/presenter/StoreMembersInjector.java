/*
 * Injects the ApiService into a StorePresenter. injectMembers gets the service from the provider,
 * and the static injectMainService, also used by StorePresenterFactory, writes the field.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMembersInjector implements MembersInjector<StorePresenter> {
  private final Provider<ApiService> serviceProvider;

  public StoreMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(StorePresenter instance) {
    injectMainService(instance, serviceProvider.get());
  }

  public static MembersInjector<StorePresenter> create(Provider<ApiService> serviceProvider) {
    return new StoreMembersInjector(serviceProvider);
  }

  public static void injectMainService(StorePresenter instance, ApiService mainService) {
    // Direct public field assignment with no null check.
    instance.mainService = mainService;
  }
}
