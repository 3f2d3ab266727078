/*
 * Dagger factory for PasswordPresenter: get calls provideInstance, which constructs the presenter
 * and fills mainService through PasswordPresenterMembersInjector before handing it out.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
    private final Provider<ApiService> provider;

    public PasswordPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PasswordPresenter get() {
        return provideInstance(this.provider);
    }

    public static PasswordPresenter provideInstance(Provider<ApiService> provider) {
        PasswordPresenter instance = new PasswordPresenter();
        // One provider.get() per created presenter.
        PasswordPresenterMembersInjector.injectService(instance, provider.get());
        return instance;
    }

    public static PasswordPresenterFactory create(Provider<ApiService> provider) {
        return new PasswordPresenterFactory(provider);
    }

    /**
     * Returns an uninjected presenter, so setPwd would reach getMainService with a null service
     * once the password checks pass.
     */
    public static PasswordPresenter newInstance() {
        return new PasswordPresenter();
    }
}
