/*
 * Dagger factory for UserPresenter: get calls provideInstance, which constructs the presenter and
 * sets mainService through UserPresenterMembersInjector.injectService.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserPresenter> {
    private final Provider<ApiService> provider;

    public UserPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public UserPresenter get() {
        return provideInstance(this.provider);
    }

    public static UserPresenter provideInstance(Provider<ApiService> provider) {
        UserPresenter instance = new UserPresenter();
        // Asks the provider once per created presenter.
        UserPresenterMembersInjector.injectService(instance, provider.get());
        return instance;
    }

    public static UserPresenterFactory create(Provider<ApiService> provider) {
        return new UserPresenterFactory(provider);
    }

    /**
     * Returns the presenter with mainService still null, so it must be injected or set before use.
     */
    public static UserPresenter newInstance() {
        return new UserPresenter();
    }
}
