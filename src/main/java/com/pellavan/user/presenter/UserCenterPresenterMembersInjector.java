/*
 * Lets Dagger set a UserCenterPresenter's ApiService after the presenter exists, either through
 * injectMembers or through the static injectService, which needs no injector instance.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mainService field of an existing UserCenterPresenter. The provider is queried again on
 * every injectMembers call.
 */
public final class UserCenterPresenterMembersInjector implements MembersInjector<UserCenterPresenter> {
    private final Provider<ApiService> provider;

    public UserCenterPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(UserCenterPresenter userCenterPresenter) {
        injectService(userCenterPresenter, this.provider.get());
    }

    public static MembersInjector<UserCenterPresenter> create(Provider<ApiService> provider) {
        return new UserCenterPresenterMembersInjector(provider);
    }

    /**
     * Writes the public field directly, with no null check, replacing any earlier service.
     */
    public static void injectService(UserCenterPresenter instance, ApiService service) {
        instance.mainService = service;
    }
}
