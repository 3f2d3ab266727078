/*
 * Fills the mainService field of an already built BankPresenter from an ApiService provider.
 * injectMembers asks the provider on each call, and the static injectMainService is also used by
 * BankPresenterFactory.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankPresenterMembersInjector implements MembersInjector<BankPresenter>  {
  // 提供ApiService实例的provider
  private final Provider<ApiService> serviceProvider;

  public BankPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BankPresenter> create(Provider<ApiService> serviceProvider) {
    return new BankPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(BankPresenter instance) {
    // 从serviceProvider取出ApiService实例，注入到传入的presenter中
    injectMainService(instance, serviceProvider.get());
  }

  /**
   * Writes the public field directly with no null check, so a null service is stored as given.
   */
  public static void injectMainService(BankPresenter instance, ApiService apiService) {
    instance.mainService = apiService;
  }
}
