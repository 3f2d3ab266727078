/*
 * Dagger factory for ScanCodePresenter. get calls createScanCodePresenter, which builds a
 * presenter and sets its service through ScanCodeMembersInjector.injectService, so each call
 * yields a new ready instance.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ScanCodePresenterFactory implements Factory<ScanCodePresenter> {
  private final Provider<ApiService> serviceProvider;

  public ScanCodePresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ScanCodePresenter get() {
    return createScanCodePresenter(serviceProvider);
  }

  public static ScanCodePresenterFactory create(Provider<ApiService> serviceProvider) {
    return new ScanCodePresenterFactory(serviceProvider);
  }

  public static ScanCodePresenter createScanCodePresenter(Provider<ApiService> serviceProvider) {
    ScanCodePresenter instance = new ScanCodePresenter();
    ScanCodeMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * The presenter returned here still has a null mainService and cannot scan until one is
   * assigned.
   */
  public static ScanCodePresenter newScanCodePresenter() {
    return new ScanCodePresenter();
  }
}
