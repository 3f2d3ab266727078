/*
 * Sets ServeOrderListPresenter.mainService from a Provider. injectMembers reads the provider once
 * per call and delegates to the static injectService, which ServeOrderListPresenterFactory also
 * calls, so both paths perform the same assignment.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mainService into the presenter directly, so the field must stay reachable from this
 * package.
 */
public final class ServeOrderListPresenterMembersInjector implements MembersInjector<ServeOrderListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ServeOrderListPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ServeOrderListPresenter> create(Provider<ApiService> serviceProvider) {
    return new ServeOrderListPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ServeOrderListPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ServeOrderListPresenter instance, ApiService service) {
    // There is no null check; the passed service replaces any earlier value.
    instance.mainService = service;
  }
}
