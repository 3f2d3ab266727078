/*
 * Builds AdPresenter objects for Dagger. get delegates to provideInstance, which creates a
 * presenter with newInstance and then injects the service it gets from the provider. Each get call
 * queries the provider again and returns a new presenter.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdPresenterFactory implements Factory<AdPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AdPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static AdPresenter provideInstance(Provider<ApiService> serviceProvider) {
    AdPresenter instance = newInstance();
    // Field injection follows construction, so mainService stays unset until this line runs.
    AdPresenterMembersInjector.injectMainService(instance, serviceProvider.get());
    return instance;
  }

  public static AdPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new AdPresenterFactory(serviceProvider);
  }

  public static AdPresenter newInstance() {
    return new AdPresenter();
  }
}
