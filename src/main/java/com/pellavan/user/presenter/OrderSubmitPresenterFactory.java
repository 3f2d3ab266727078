/*
 * Builds OrderSubmitPresenter objects for Dagger. provideInstance creates a presenter with
 * newInstance and then injects a service taken from the provider. get delegates to it, so each
 * call yields a new presenter and a new provider lookup.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSubmitPresenterFactory implements Factory<OrderSubmitPresenter> {
  private final Provider<ApiService> serviceProvider;

  public OrderSubmitPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderSubmitPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static OrderSubmitPresenter provideInstance(Provider<ApiService> serviceProvider) {
    OrderSubmitPresenter instance = newInstance();
    // Injection runs after the no-argument constructor, so nothing in that constructor can use
    // mainService.
    OrderSubmitMembersInjector.injectMainService(instance, serviceProvider.get());
    return instance;
  }

  public static OrderSubmitPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new OrderSubmitPresenterFactory(serviceProvider);
  }

  public static OrderSubmitPresenter newInstance() {
    return new OrderSubmitPresenter();
  }
}
