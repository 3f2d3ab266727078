/*
 * Sets mainService on an already built PayOrderPresenter. injectMembers asks the provider for a
 * service on each call, while the static injectMainService takes a ready service and is the one
 * PayOrderPresenterFactory uses.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayOrderPresenterMembersInjector implements MembersInjector<PayOrderPresenter>  {
  // 提供ApiService实例的provider
  private final Provider<ApiService> serviceProvider;

  public PayOrderPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PayOrderPresenter> create(Provider<ApiService> serviceProvider) {
    return new PayOrderPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PayOrderPresenter instance) {
    // 从serviceProvider取出ApiService实例，注入到传入的presenter中
    injectMainService(instance, serviceProvider.get());
  }

  /**
   * There is no null check, so whatever is passed, null included, replaces the current field
   * value.
   */
  public static void injectMainService(PayOrderPresenter instance, ApiService apiService) {
    instance.mainService = apiService;
  }
}
