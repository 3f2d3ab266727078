/*
 * Dagger factory for PayPresenter. get() delegates to provideInstance, which builds a presenter
 * and injects a service read from serviceProvider through
 * PayPresenterMembersInjector.injectService. Every get() returns a separate presenter that is
 * ready for use.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates presenters through the no-argument constructor, then injects mainService. The
 * constructor alone leaves that field unset.
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final Provider<ApiService> serviceProvider;

  public PayPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Only wraps the provider.
   */
  public static PayPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new PayPresenterFactory(serviceProvider);
  }

  public static PayPresenter provideInstance(Provider<ApiService> serviceProvider) {
    PayPresenter instance = new PayPresenter();
    // One provider read per presenter; whether presenters share a service depends on the provider.
    PayPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose mainService stays unset until it is injected.
   */
  public static PayPresenter newInstance() {
    return new PayPresenter();
  }

  @Override
  public PayPresenter get() {
    return provideInstance(serviceProvider);
  }
}
