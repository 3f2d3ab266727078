/*
 * Dagger factory for ServeOrderPresenter: get calls provideInstance, which constructs a presenter
 * and then sets its service through ServeOrderPresenterMembersInjector.injectService.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServeOrderPresenterFactory implements Factory<ServeOrderPresenter> {
    private final Provider<ApiService> provider;

    public ServeOrderPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public ServeOrderPresenter get() {
        return provideInstance(this.provider);
    }

    public static ServeOrderPresenter provideInstance(Provider<ApiService> provider) {
        ServeOrderPresenter instance = new ServeOrderPresenter();
        // Each created presenter costs one provider.get() call.
        ServeOrderPresenterMembersInjector.injectService(instance, provider.get());
        return instance;
    }

    public static ServeOrderPresenterFactory create(Provider<ApiService> provider) {
        return new ServeOrderPresenterFactory(provider);
    }

    /**
     * Bypasses injection entirely, so the caller must set the service before the presenter uses
     * it.
     */
    public static ServeOrderPresenter newInstance() {
        return new ServeOrderPresenter();
    }
}
