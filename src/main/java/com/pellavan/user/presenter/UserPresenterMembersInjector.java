/*
 * Sets a UserPresenter's mainService, for Dagger via injectMembers or statically via
 * injectService, which UserPresenterFactory also uses.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPresenterMembersInjector implements MembersInjector<UserPresenter> {
    private final Provider<ApiService> provider;

    public UserPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(UserPresenter userPresenter) {
        // A new provider.get() on every call.
        injectService(userPresenter, this.provider.get());
    }

    public static MembersInjector<UserPresenter> create(Provider<ApiService> provider) {
        return new UserPresenterMembersInjector(provider);
    }

    public static void injectService(UserPresenter instance, ApiService service) {
        // Direct field write that bypasses setMainService and overwrites any earlier value.
        instance.mainService = service;
    }
}
