/*
 * Builds ProfilePresenter objects for Dagger: get() and createInjected each make a new presenter
 * and hand it an ApiService from the provider through
 * SettingsFragmentMembersInjector.injectService, asking the provider once per presenter.
 */
package com.pellavan.user.presenter;

import dagger.internal.Factory;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

public final class SecondPresenterFactory implements Factory<ProfilePresenter> {
  private final Provider<ApiService> serviceProvider;

  public SecondPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfilePresenter get() {
    return createInjected(serviceProvider);
  }

  public static SecondPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new SecondPresenterFactory(serviceProvider);
  }

  public static ProfilePresenter createInjected(Provider<ApiService> serviceProvider) {
    ProfilePresenter secondPresenter = new ProfilePresenter();
    SettingsFragmentMembersInjector.injectService(secondPresenter, serviceProvider.get());
    return secondPresenter;
  }

  /**
   * Skips the injection, so this presenter receives no service here.
   */
  public static ProfilePresenter createEmpty() {
    return new ProfilePresenter();
  }
}
