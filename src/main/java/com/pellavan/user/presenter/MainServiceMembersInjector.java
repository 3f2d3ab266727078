/*
 * Fills the mainService field of an already built ServicePresenter from an ApiService provider.
 * injectMembers asks the provider on each call, and injectMainService can be called on its own
 * with a given service.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainServiceMembersInjector implements MembersInjector<ServicePresenter>  {
  // 提供ApiService实例的provider
  private final Provider<ApiService> serviceProvider;

  public MainServiceMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ServicePresenter> create(Provider<ApiService> serviceProvider) {
    return new MainServiceMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ServicePresenter instance) {
    // 从serviceProvider取出ApiService实例，注入到传入的presenter中
    injectMainService(instance, serviceProvider.get());
  }

  /**
   * Assigns with no null check, so a null service replaces any earlier one.
   */
  public static void injectMainService(ServicePresenter instance, ApiService apiService) {
    instance.mainService = apiService;
  }
}
