/*
 * Dagger members injector for ScanCodePresenter. Each injectMembers call takes an ApiService from
 * the held provider and sets mainService via the static injectService, which
 * ScanCodePresenterFactory also calls directly.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ScanCodeMembersInjector implements MembersInjector<ScanCodePresenter> {
  private final Provider<ApiService> serviceProvider;

  public ScanCodeMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ScanCodePresenter> create(Provider<ApiService> serviceProvider) {
    return new ScanCodeMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ScanCodePresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ScanCodePresenter instance, ApiService service) {
    instance.mainService = service;
  }
}
