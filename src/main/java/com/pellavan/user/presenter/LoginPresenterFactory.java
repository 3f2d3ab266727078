/*
 * Dagger factory for LoginPresenter. get() calls provideInstance, which pairs a fresh presenter
 * with a service from serviceProvider through LoginPresenterMembersInjector.injectService. Each
 * call yields a separate presenter, so state such as the stored phone is never shared.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates presenters through the no-argument constructor, then injects mainService. The
 * constructor alone leaves that field unset.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Read once for each presenter built.
   */
  private final Provider<ApiService> serviceProvider;

  public LoginPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static LoginPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new LoginPresenterFactory(serviceProvider);
  }

  public static LoginPresenter provideInstance(Provider<ApiService> serviceProvider) {
    LoginPresenter instance = new LoginPresenter();
    // Must run before the presenter is used, because all of its request methods dereference
    // mainService.
    LoginPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Returns a presenter whose mainService stays unset until it is injected.
   */
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(serviceProvider);
  }
}
