/*
 * Field injector for RealNamePresenter. injectMembers fetches a service from the provider and
 * passes it to the static injectService, the same assignment the factory makes.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mainService into the presenter directly, so the field must stay reachable from this
 * package.
 */
public final class RealNamePresenterMembersInjector implements MembersInjector<RealNamePresenter> {
  private final Provider<ApiService> serviceProvider;

  public RealNamePresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RealNamePresenter> create(Provider<ApiService> serviceProvider) {
    return new RealNamePresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(RealNamePresenter instance) {
    // A new lookup on each call; the old value is overwritten.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(RealNamePresenter instance, ApiService service) {
    // A direct write that does not go through the null check in setMainService.
    instance.mainService = service;
  }
}
