package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for MainPresenter. Each injectMembers call takes a new value from serviceProvider
 * and overwrites instance.mainService.
 */
public final class SecurityFragmentMembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<ApiService> serviceProvider;

    public SecurityFragmentMembersInjector(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<ApiService> serviceProvider) {
        return new SecurityFragmentMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        injectService(instance, serviceProvider.get());
    }

    /**
     * Static so SecurityFragmentFactory can set the field right after construction.
     */
    public static void injectService(MainPresenter instance, ApiService service) {
        instance.mainService = service;
    }
}
