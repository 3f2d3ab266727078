/*
 * Dagger members injector that writes an ApiService from the provider into UserInfoPresenter's
 * service field.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<ApiService> serviceProvider;

  public UserInfoPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(Provider<ApiService> serviceProvider) {
    return new UserInfoPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Fetches a value from the provider on every injection.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(UserInfoPresenter instance, ApiService service) {
    // Writes the field directly. UserInfoPresenter names this field service, not mainService.
    instance.service = service;
  }
}
