/*
 * Creates ConsumeRecordPresenter objects for Dagger in two steps: the no-argument constructor,
 * then mainService filled through ConsumeRecordMembersInjector. The provider is stored once and
 * queried again on each get, so each presenter receives whatever instance the provider returns at
 * that moment.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeRecordPresenterFactory implements Factory<ConsumeRecordPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ConsumeRecordPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConsumeRecordPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static ConsumeRecordPresenter provideInstance(Provider<ApiService> serviceProvider) {
    ConsumeRecordPresenter instance = newInstance();
    // Construction and injection are separate steps, and the presenter is not usable until this
    // injection completes.
    ConsumeRecordMembersInjector.injectMainService(instance, serviceProvider.get());
    return instance;
  }

  public static ConsumeRecordPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new ConsumeRecordPresenterFactory(serviceProvider);
  }

  public static ConsumeRecordPresenter newInstance() {
    return new ConsumeRecordPresenter();
  }
}
