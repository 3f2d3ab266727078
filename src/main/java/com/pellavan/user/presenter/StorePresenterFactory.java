/*
 * Provides StorePresenter objects to Dagger. Each get goes through provideInstance, which
 * constructs a new presenter and then injects a service freshly obtained from the provider. create
 * builds a factory around that provider.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePresenterFactory implements Factory<StorePresenter> {
  private final Provider<ApiService> serviceProvider;

  public StorePresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StorePresenter get() {
    return provideInstance(serviceProvider);
  }

  public static StorePresenter provideInstance(Provider<ApiService> serviceProvider) {
    StorePresenter instance = newInstance();
    // Injection happens after construction, so mainService is unset until this call.
    StoreMembersInjector.injectMainService(instance, serviceProvider.get());
    return instance;
  }

  public static StorePresenterFactory create(Provider<ApiService> serviceProvider) {
    return new StorePresenterFactory(serviceProvider);
  }

  public static StorePresenter newInstance() {
    return new StorePresenter();
  }
}
