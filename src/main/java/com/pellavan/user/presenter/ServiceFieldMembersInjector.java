/*
 * Injects an ApiService into the mainService field of an already built PackageListPresenter.
 * injectMembers takes one service from the provider per call and hands it to the static
 * injectServiceField, which can also be called directly.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceFieldMembersInjector implements MembersInjector<PackageListPresenter>  {
  // 提供ApiService实例的provider
  private final Provider<ApiService> serviceProvider;

  public ServiceFieldMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PackageListPresenter> create(Provider<ApiService> serviceProvider) {
    return new ServiceFieldMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PackageListPresenter instance) {
    // 从serviceProvider取出ApiService实例，注入到传入的presenter中
    injectServiceField(instance, serviceProvider.get());
  }

  /**
   * A plain field assignment with no null check; calling it again replaces the earlier service.
   */
  public static void injectServiceField(PackageListPresenter instance, ApiService apiService) {
    instance.mainService = apiService;
  }
}
