/*
 * Dagger factory for MinePresenter. get() calls createMinePresenter, which builds the presenter
 * and injects mainService through MinePresenterMembersInjector.injectService. newMinePresenter is
 * the bare constructor call for callers that inject later.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the presenter and injects its service right away.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * Read once for each presenter created.
   */
  private final Provider<ApiService> serviceProvider;

  public MinePresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MinePresenter get() {
    // A new presenter on every call; any caching happens outside this class.
    return createMinePresenter(serviceProvider);
  }

  /**
   * Stores the provider only; no service is requested until get().
   */
  public static MinePresenterFactory create(Provider<ApiService> serviceProvider) {
    return new MinePresenterFactory(serviceProvider);
  }

  /**
   * The service is set from a single provider read before the instance is returned.
   */
  public static MinePresenter createMinePresenter(Provider<ApiService> serviceProvider) {
    MinePresenter instance = new MinePresenter();
    MinePresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose service is still null.
   */
  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }
}
