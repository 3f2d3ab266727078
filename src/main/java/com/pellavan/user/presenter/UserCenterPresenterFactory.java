/*
 * Dagger factory that produces a new UserCenterPresenter on each get: the empty constructor sets
 * pageIndex to 1, and then UserCenterPresenterMembersInjector.injectService is handed a service
 * taken from serviceProvider for mainService.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterPresenterFactory implements Factory<UserCenterPresenter> {
    private final Provider<ApiService> serviceProvider;

    public UserCenterPresenterFactory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static UserCenterPresenterFactory create(Provider<ApiService> serviceProvider) {
        return new UserCenterPresenterFactory(serviceProvider);
    }

    @Override
    public UserCenterPresenter get() {
        return createInstance(serviceProvider);
    }

    public static UserCenterPresenter createInstance(Provider<ApiService> serviceProvider) {
        UserCenterPresenter instance = newInstance();
        // Every request method of the presenter needs mainService, so this step must run before
        // the instance is handed out.
        UserCenterPresenterMembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static UserCenterPresenter newInstance() {
        return new UserCenterPresenter();
    }
}
