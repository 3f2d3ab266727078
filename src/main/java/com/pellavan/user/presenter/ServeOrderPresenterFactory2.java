package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates presenters through the no-argument constructor, then injects mainService. The
 * constructor alone leaves that field unset.
 */
public final class ServeOrderPresenterFactory2 implements Factory<ServeOrderPresenter2> {
  private final Provider<ApiService> serviceProvider;

  public ServeOrderPresenterFactory2(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServeOrderPresenterFactory2 create(Provider<ApiService> serviceProvider) {
    return new ServeOrderPresenterFactory2(serviceProvider);
  }

  public static ServeOrderPresenter2 provideInstance(Provider<ApiService> serviceProvider) {
    ServeOrderPresenter2 instance = new ServeOrderPresenter2();
    ServeOrderPresenterMembersInjector2.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose mainService stays unset until it is injected.
   */
  public static ServeOrderPresenter2 newInstance() {
    return new ServeOrderPresenter2();
  }

  @Override
  public ServeOrderPresenter2 get() {
    return provideInstance(serviceProvider);
  }
}
