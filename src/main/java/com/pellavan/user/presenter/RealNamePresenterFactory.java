/*
 * Dagger factory for RealNamePresenter. get() calls provideInstance, which constructs the
 * presenter and injects mainService through RealNamePresenterMembersInjector.injectService before
 * returning it. Each get() gives a new presenter that is ready for use.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates presenters through the no-argument constructor, then injects mainService. The
 * constructor alone leaves that field unset.
 */
public final class RealNamePresenterFactory implements Factory<RealNamePresenter> {
  private final Provider<ApiService> serviceProvider;

  public RealNamePresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Stores the provider; nothing is built yet.
   */
  public static RealNamePresenterFactory create(Provider<ApiService> serviceProvider) {
    return new RealNamePresenterFactory(serviceProvider);
  }

  public static RealNamePresenter provideInstance(Provider<ApiService> serviceProvider) {
    RealNamePresenter instance = new RealNamePresenter();
    // Must come before any addBankCard call, since that method dereferences the service.
    RealNamePresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose mainService stays unset until it is injected.
   */
  public static RealNamePresenter newInstance() {
    return new RealNamePresenter();
  }

  @Override
  public RealNamePresenter get() {
    return provideInstance(serviceProvider);
  }
}
