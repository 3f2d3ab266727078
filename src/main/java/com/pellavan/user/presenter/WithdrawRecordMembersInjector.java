/*
 * Sets mainService on a WithdrawRecordPresenter. injectMembers obtains the service from the stored
 * provider on each call, and the static injectMainService does the write that
 * WithdrawRecordPresenterFactory also relies on.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawRecordMembersInjector implements MembersInjector<WithdrawRecordPresenter> {
  private final Provider<ApiService> serviceProvider;

  public WithdrawRecordMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(WithdrawRecordPresenter instance) {
    injectMainService(instance, serviceProvider.get());
  }

  public static MembersInjector<WithdrawRecordPresenter> create(
      Provider<ApiService> serviceProvider) {
    return new WithdrawRecordMembersInjector(serviceProvider);
  }

  public static void injectMainService(WithdrawRecordPresenter instance, ApiService mainService) {
    // Writes the presenter's public field directly, with no null check.
    instance.mainService = mainService;
  }
}
