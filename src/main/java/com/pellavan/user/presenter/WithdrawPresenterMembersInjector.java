/*
 * Dagger members injector that writes an ApiService from the provider into WithdrawPresenter's
 * public mainService field.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawPresenterMembersInjector implements MembersInjector<WithdrawPresenter> {
  private final Provider<ApiService> serviceProvider;

  public WithdrawPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WithdrawPresenter> create(Provider<ApiService> serviceProvider) {
    return new WithdrawPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    // Asks the provider for a value on every injection.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(WithdrawPresenter instance, ApiService service) {
    // Writes the field directly, so the field must stay accessible from this package.
    instance.mainService = service;
  }
}
