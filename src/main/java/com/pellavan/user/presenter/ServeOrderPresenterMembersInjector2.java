package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mainService into the presenter directly, so the field must stay reachable from this
 * package.
 */
public final class ServeOrderPresenterMembersInjector2 implements MembersInjector<ServeOrderPresenter2> {
  private final Provider<ApiService> serviceProvider;

  public ServeOrderPresenterMembersInjector2(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ServeOrderPresenter2> create(Provider<ApiService> serviceProvider) {
    return new ServeOrderPresenterMembersInjector2(serviceProvider);
  }

  @Override
  public void injectMembers(ServeOrderPresenter2 instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ServeOrderPresenter2 instance, ApiService service) {
    instance.mainService = service;
  }
}
