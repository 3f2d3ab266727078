/*
 * Dagger factory for WithdrawPresenter. get() builds a new presenter on every call and injects its
 * mainService from the provider through WithdrawPresenterMembersInjector.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final Provider<ApiService> serviceProvider;

  public WithdrawPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static WithdrawPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new WithdrawPresenterFactory(serviceProvider);
  }

  public static WithdrawPresenter provideInstance(Provider<ApiService> serviceProvider) {
    WithdrawPresenter instance = new WithdrawPresenter();
    WithdrawPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Builds without injection, so mainService stays null until setMainService is called.
   */
  public static WithdrawPresenter newInstance() {
    return new WithdrawPresenter();
  }

  @Override
  public WithdrawPresenter get() {
    return provideInstance(serviceProvider);
  }
}
