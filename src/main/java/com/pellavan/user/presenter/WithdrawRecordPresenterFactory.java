/*
 * Builds WithdrawRecordPresenter objects for Dagger. provideInstance constructs a presenter with
 * newInstance, then assigns mainService through WithdrawRecordMembersInjector. get calls it on
 * each request, so every call produces a separate presenter with its own provider lookup.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawRecordPresenterFactory implements Factory<WithdrawRecordPresenter> {
  private final Provider<ApiService> serviceProvider;

  public WithdrawRecordPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WithdrawRecordPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static WithdrawRecordPresenter provideInstance(Provider<ApiService> serviceProvider) {
    WithdrawRecordPresenter instance = newInstance();
    // The service is injected only after construction, so the presenter is ready to use only once
    // this call returns.
    WithdrawRecordMembersInjector.injectMainService(instance, serviceProvider.get());
    return instance;
  }

  public static WithdrawRecordPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new WithdrawRecordPresenterFactory(serviceProvider);
  }

  public static WithdrawRecordPresenter newInstance() {
    return new WithdrawRecordPresenter();
  }
}
