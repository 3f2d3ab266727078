/*
 * Dagger field injector for ChangePasswordPresenter: injectMembers takes a value from
 * serviceProvider on each call and assigns it to the presenter's public mainService field,
 * replacing any earlier value. The static injectService is also called by
 * ChangePasswordPresenterFactory to fill a new instance.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenterMembersInjector implements MembersInjector<ChangePasswordPresenter> {
    private final Provider<ApiService> serviceProvider;

    public ChangePasswordPresenterMembersInjector(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<ChangePasswordPresenter> create(Provider<ApiService> serviceProvider) {
        return new ChangePasswordPresenterMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(ChangePasswordPresenter instance) {
        injectService(instance, serviceProvider.get());
    }

    public static void injectService(ChangePasswordPresenter instance, ApiService service) {
        instance.mainService = service;
    }
}
