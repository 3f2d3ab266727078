/*
 * Dagger factory for UserInfoPresenter. get() makes a new presenter on every call and sets its
 * service field from the provider through UserInfoPresenterMembersInjector.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final Provider<ApiService> serviceProvider;

  public UserInfoPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static UserInfoPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new UserInfoPresenterFactory(serviceProvider);
  }

  public static UserInfoPresenter provideInstance(Provider<ApiService> serviceProvider) {
    UserInfoPresenter instance = new UserInfoPresenter();
    UserInfoPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * No injection here, so the service field is left unset.
   */
  public static UserInfoPresenter newInstance() {
    return new UserInfoPresenter();
  }

  @Override
  public UserInfoPresenter get() {
    return provideInstance(serviceProvider);
  }
}
