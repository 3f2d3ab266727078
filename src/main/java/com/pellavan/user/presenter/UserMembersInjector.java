package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Writes the service into the presenter's public field.
 */
public final class UserMembersInjector implements MembersInjector<UserPresenter3> {
  private final Provider<ApiService> serviceProvider;

  public UserMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<UserPresenter3> create(Provider<ApiService> serviceProvider) {
    return new UserMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(UserPresenter3 instance) {
    // Takes the service from the provider anew on each call.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(UserPresenter3 instance, ApiService service) {
    instance.mainService = service;
  }
}
