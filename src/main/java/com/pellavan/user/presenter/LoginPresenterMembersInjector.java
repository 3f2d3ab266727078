/*
 * Field injector for LoginPresenter. injectMembers asks the provider for a service and passes it
 * to the static injectService, the same assignment LoginPresenterFactory makes after construction.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mainService into the presenter directly, so the field must stay reachable from this
 * package.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ApiService> serviceProvider;

  public LoginPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<ApiService> serviceProvider) {
    return new LoginPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Repeated calls fetch a service again and overwrite the field.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(LoginPresenter instance, ApiService service) {
    // There is no null check here, unlike setMainService, so a null service is stored as given.
    instance.mainService = service;
  }
}
