/*
 * Dagger members injector for CabinetPresenter. Each injectMembers call takes an ApiService from
 * the held provider and stores it in that presenter's mainService field via the static
 * injectService. injectService can also be called directly with a service already in hand.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageListPresenterMembersInjector implements MembersInjector<CabinetPresenter> {
  private final Provider<ApiService> serviceProvider;

  public MessageListPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CabinetPresenter> create(Provider<ApiService> serviceProvider) {
    return new MessageListPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CabinetPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(CabinetPresenter instance, ApiService service) {
    instance.mainService = service;
  }
}
