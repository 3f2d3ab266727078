/*
 * Supplies AvatarUploadPresenter to Dagger, and every get() yields a new presenter. Each presenter
 * triggers its own serviceProvider.get(), so whether presenters share one service depends on the
 * provider's scope.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates presenters through the no-argument constructor, then injects mainService. The
 * constructor alone leaves that field unset.
 */
public final class AvatarUploadPresenterFactory implements Factory<AvatarUploadPresenter> {
  /**
   * Read once for each presenter built, not when the factory is created.
   */
  private final Provider<ApiService> serviceProvider;

  public AvatarUploadPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static entry point used instead of the constructor; it only wraps the provider.
   */
  public static AvatarUploadPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new AvatarUploadPresenterFactory(serviceProvider);
  }

  public static AvatarUploadPresenter provideInstance(Provider<ApiService> serviceProvider) {
    AvatarUploadPresenter instance = new AvatarUploadPresenter();
    // The service is set before the instance leaves this method, so callers of provideInstance
    // never see mainService unset.
    AvatarUploadPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose mainService stays unset until it is injected.
   */
  public static AvatarUploadPresenter newInstance() {
    return new AvatarUploadPresenter();
  }

  @Override
  public AvatarUploadPresenter get() {
    return provideInstance(serviceProvider);
  }
}
