/*
 * Field injector for PayPresenter. injectMembers takes a service from the provider and hands it to
 * the static injectService, which PayPresenterFactory also calls after construction.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mainService into the presenter directly, so the field must stay reachable from this
 * package.
 */
public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {
  private final Provider<ApiService> serviceProvider;

  public PayPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PayPresenter> create(Provider<ApiService> serviceProvider) {
    return new PayPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    // Fetches again on every call and overwrites the field.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(PayPresenter instance, ApiService service) {
    // There is no null check, so a null service is stored as given.
    instance.mainService = service;
  }
}
