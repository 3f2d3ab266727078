/*
 * Supplies CabinetPresenter objects through Dagger's Factory. Each get builds a new presenter with
 * newInstance, then provideInstance sets its service from a fresh provider lookup. create and the
 * public constructor only store the provider.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CabinetPresenterFactory implements Factory<CabinetPresenter> {
  private final Provider<ApiService> serviceProvider;

  public CabinetPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CabinetPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static CabinetPresenter provideInstance(Provider<ApiService> serviceProvider) {
    CabinetPresenter instance = newInstance();
    // The service is assigned through MessageListPresenterMembersInjector.injectService. That
    // method must keep accepting a CabinetPresenter for this line to compile.
    MessageListPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static CabinetPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new CabinetPresenterFactory(serviceProvider);
  }

  public static CabinetPresenter newInstance() {
    return new CabinetPresenter();
  }
}
