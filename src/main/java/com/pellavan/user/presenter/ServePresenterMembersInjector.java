/*
 * Dagger members injector that writes an ApiService taken from the provider into ServePresenter's
 * public mainService field.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServePresenterMembersInjector implements MembersInjector<ServePresenter> {
  private final Provider<ApiService> serviceProvider;

  public ServePresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ServePresenter> create(Provider<ApiService> serviceProvider) {
    return new ServePresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ServePresenter instance) {
    // Asks the provider for a value on every call.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ServePresenter instance, ApiService service) {
    // Writes the field directly, so the field must stay accessible from this package.
    instance.mainService = service;
  }
}
