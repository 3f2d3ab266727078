/*
 * Injects the ApiService into AvatarUploadPresenter. injectMembers pulls a service from the
 * provider and hands it to the static injectService, which AvatarUploadPresenterFactory also calls
 * directly.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes mainService into the presenter directly, so the field must stay reachable from this
 * package.
 */
public final class AvatarUploadPresenterMembersInjector implements MembersInjector<AvatarUploadPresenter> {
  private final Provider<ApiService> serviceProvider;

  public AvatarUploadPresenterMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AvatarUploadPresenter> create(Provider<ApiService> serviceProvider) {
    return new AvatarUploadPresenterMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(AvatarUploadPresenter instance) {
    // The provider is asked again on each call, so a second injection may replace the service with
    // another instance, depending on the provider.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(AvatarUploadPresenter instance, ApiService service) {
    // A plain field write with no null check, which overwrites any earlier value.
    instance.mainService = service;
  }
}
