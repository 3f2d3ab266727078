/*
 * Dagger factory for ServeOrderListPresenter: get() calls provideInstance, which builds the
 * presenter and then passes it to ServeOrderListPresenterMembersInjector.injectService with one
 * value from the provider. Injection has to follow construction because the service is a field,
 * not a constructor argument.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates presenters through the no-argument constructor, then injects mainService. The
 * constructor alone leaves that field unset.
 */
public final class ServeOrderListPresenterFactory implements Factory<ServeOrderListPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ServeOrderListPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServeOrderListPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new ServeOrderListPresenterFactory(serviceProvider);
  }

  public static ServeOrderListPresenter provideInstance(Provider<ApiService> serviceProvider) {
    ServeOrderListPresenter instance = new ServeOrderListPresenter();
    // The provider is read once per presenter, and each get() on this factory builds a new
    // presenter.
    ServeOrderListPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose mainService stays unset until it is injected.
   */
  public static ServeOrderListPresenter newInstance() {
    return new ServeOrderListPresenter();
  }

  @Override
  public ServeOrderListPresenter get() {
    return provideInstance(serviceProvider);
  }
}
