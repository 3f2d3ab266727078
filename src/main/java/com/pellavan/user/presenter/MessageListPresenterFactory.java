/*
 * Dagger factory for MessageListPresenter. get builds a new presenter through
 * createMessageListPresenter, which sets its service via MessageListMembersInjector.injectService
 * before returning it.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public MessageListPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageListPresenter get() {
    return createMessageListPresenter(serviceProvider);
  }

  public static MessageListPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new MessageListPresenterFactory(serviceProvider);
  }

  public static MessageListPresenter createMessageListPresenter(
      Provider<ApiService> serviceProvider) {
    MessageListPresenter instance = new MessageListPresenter();
    MessageListMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * The presenter returned here has no service yet, and loadList would fail until mainService is
   * assigned.
   */
  public static MessageListPresenter newMessageListPresenter() {
    return new MessageListPresenter();
  }
}
