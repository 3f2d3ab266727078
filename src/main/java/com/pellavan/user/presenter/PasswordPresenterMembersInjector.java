/*
 * Assigns an ApiService to a PasswordPresenter's mainService, through injectMembers for Dagger or
 * through the static injectService used by PasswordPresenterFactory.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordPresenterMembersInjector implements MembersInjector<PasswordPresenter> {
    private final Provider<ApiService> provider;

    public PasswordPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(PasswordPresenter passwordPresenter) {
        // The provider is asked again on every call.
        injectService(passwordPresenter, this.provider.get());
    }

    public static MembersInjector<PasswordPresenter> create(Provider<ApiService> provider) {
        return new PasswordPresenterMembersInjector(provider);
    }

    public static void injectService(PasswordPresenter instance, ApiService service) {
        // Direct field write that bypasses setMainService and replaces any earlier value.
        instance.mainService = service;
    }
}
