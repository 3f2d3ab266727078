/*
 * Dagger factory that builds ServePresenter instances. get() creates a new presenter on every call
 * and fills its mainService field from the provider through ServePresenterMembersInjector.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServePresenterFactory implements Factory<ServePresenter> {
  private final Provider<ApiService> serviceProvider;

  public ServePresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServePresenterFactory create(Provider<ApiService> serviceProvider) {
    return new ServePresenterFactory(serviceProvider);
  }

  public static ServePresenter provideInstance(Provider<ApiService> serviceProvider) {
    ServePresenter instance = new ServePresenter();
    ServePresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Builds without injection, so mainService stays null until it is set.
   */
  public static ServePresenter newInstance() {
    return new ServePresenter();
  }

  @Override
  public ServePresenter get() {
    return provideInstance(serviceProvider);
  }
}
