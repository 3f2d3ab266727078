/*
 * Two entry points set a ServeOrderPresenter's ApiService after construction: injectMembers, which
 * takes its value from the stored provider, and the static injectService that
 * ServeOrderPresenterFactory calls.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mainService field of an existing ServeOrderPresenter. The provider is queried again on
 * every injectMembers call.
 */
public final class ServeOrderPresenterMembersInjector implements MembersInjector<ServeOrderPresenter> {
    private final Provider<ApiService> provider;

    public ServeOrderPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(ServeOrderPresenter serveOrderPresenter) {
        injectService(serveOrderPresenter, this.provider.get());
    }

    public static MembersInjector<ServeOrderPresenter> create(Provider<ApiService> provider) {
        return new ServeOrderPresenterMembersInjector(provider);
    }

    /**
     * Assigns the field directly with no null check, overwriting whatever was there.
     */
    public static void injectService(ServeOrderPresenter instance, ApiService service) {
        instance.mainService = service;
    }
}
