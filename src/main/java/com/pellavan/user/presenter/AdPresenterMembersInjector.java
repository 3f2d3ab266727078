/*
 * Fills the mainService field of an AdPresenter that already exists. injectMembers takes a service
 * from the stored provider and passes it to the static injectMainService, which AdPresenterFactory
 * also calls directly.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPresenterMembersInjector implements MembersInjector<AdPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AdPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(AdPresenter instance) {
    injectMainService(instance, serviceProvider.get());
  }

  public static MembersInjector<AdPresenter> create(Provider<ApiService> serviceProvider) {
    return new AdPresenterMembersInjector(serviceProvider);
  }

  public static void injectMainService(AdPresenter instance, ApiService mainService) {
    // Writes the public field directly and skips the null check that setMainService performs.
    instance.mainService = mainService;
  }
}
