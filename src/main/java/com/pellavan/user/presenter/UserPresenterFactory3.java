package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the presenter and injects its service right away.
 */
public final class UserPresenterFactory3 implements Factory<UserPresenter3> {
  private final Provider<ApiService> serviceProvider;

  public UserPresenterFactory3(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserPresenter3 get() {
    return createUserPresenter(serviceProvider);
  }

  public static UserPresenterFactory3 create(Provider<ApiService> serviceProvider) {
    return new UserPresenterFactory3(serviceProvider);
  }

  /**
   * The service is set from a single provider read before the instance is returned.
   */
  public static UserPresenter3 createUserPresenter(Provider<ApiService> serviceProvider) {
    UserPresenter3 instance = new UserPresenter3();
    UserMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose service is still null.
   */
  public static UserPresenter3 newUserPresenter() {
    return new UserPresenter3();
  }
}
