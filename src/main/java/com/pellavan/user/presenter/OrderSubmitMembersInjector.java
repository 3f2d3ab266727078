/*
 * Injects the ApiService into an OrderSubmitPresenter. injectMembers reads the service from the
 * provider on each call and passes it to the static injectMainService, which
 * OrderSubmitPresenterFactory also calls.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSubmitMembersInjector implements MembersInjector<OrderSubmitPresenter> {
  private final Provider<ApiService> serviceProvider;

  public OrderSubmitMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(OrderSubmitPresenter instance) {
    injectMainService(instance, serviceProvider.get());
  }

  public static MembersInjector<OrderSubmitPresenter> create(
      Provider<ApiService> serviceProvider) {
    return new OrderSubmitMembersInjector(serviceProvider);
  }

  public static void injectMainService(OrderSubmitPresenter instance, ApiService mainService) {
    // Assigns the presenter's public mainService field directly, with no null check.
    instance.mainService = mainService;
  }
}
