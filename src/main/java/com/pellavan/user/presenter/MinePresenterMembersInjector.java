/*
 * Sets MinePresenter's mainService. injectMembers fetches a service from the provider, and the
 * static injectService does the assignment; MinePresenterFactory calls it too.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Writes the service into the presenter's public field.
 */
public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<ApiService> serviceProvider;

  public MinePresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returned under the MembersInjector interface.
   */
  public static MembersInjector<MinePresenter> create(Provider<ApiService> serviceProvider) {
    return new MinePresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Takes the service from the provider anew on each call.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(MinePresenter instance, ApiService service) {
    // Overwrites any earlier service, with no null check.
    instance.mainService = service;
  }
}
