/*
 * Injects the ApiService into a ConsumeRecordPresenter after it is built. injectMembers asks the
 * provider for a service on each call, and the static injectMainService does the assignment;
 * ConsumeRecordPresenterFactory reuses that helper.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeRecordMembersInjector implements MembersInjector<ConsumeRecordPresenter> {
  private final Provider<ApiService> serviceProvider;

  public ConsumeRecordMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ConsumeRecordPresenter instance) {
    injectMainService(instance, serviceProvider.get());
  }

  public static MembersInjector<ConsumeRecordPresenter> create(
      Provider<ApiService> serviceProvider) {
    return new ConsumeRecordMembersInjector(serviceProvider);
  }

  public static void injectMainService(ConsumeRecordPresenter instance, ApiService mainService) {
    // A plain public field write with no null check; a null service only fails later, when
    // loadList dereferences it.
    instance.mainService = mainService;
  }
}
