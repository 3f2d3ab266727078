/*
 * Dagger field injector that fills ProfilePresenter's public mainService from a provider; create
 * wraps the provider, and the static injectService performs the assignment so that it can be
 * called without an injector instance.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for ProfilePresenter. Each injectMembers call takes a new value from
 * serviceProvider and overwrites instance.mainService.
 */
public final class SettingsFragmentMembersInjector implements MembersInjector<ProfilePresenter> {
    private final Provider<ApiService> serviceProvider;

    public SettingsFragmentMembersInjector(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * create returns the interface type, so callers hold only a MembersInjector and not this
     * class.
     */
    public static MembersInjector<ProfilePresenter> create(Provider<ApiService> serviceProvider) {
        return new SettingsFragmentMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(ProfilePresenter instance) {
        injectService(instance, serviceProvider.get());
    }

    public static void injectService(ProfilePresenter instance, ApiService service) {
        instance.mainService = service;
    }
}
