/*
 * Dagger members injector for MessageListPresenter. Each injectMembers call takes an ApiService
 * from the provider and assigns it to mainService through the static injectService.
 * MessageListPresenterFactory also uses injectService right after construction.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageListMembersInjector implements MembersInjector<MessageListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public MessageListMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MessageListPresenter> create(Provider<ApiService> serviceProvider) {
    return new MessageListMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(MessageListPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(MessageListPresenter instance, ApiService service) {
    instance.mainService = service;
  }
}
