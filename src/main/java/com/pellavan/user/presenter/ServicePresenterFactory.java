/*
 * Dagger factory for ServicePresenter: get calls provideInstance, which constructs a presenter and
 * passes it, together with one provider.get() result, to
 * MainServiceMembersInjector.injectMainService.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePresenterFactory implements Factory<ServicePresenter> {
    private final Provider<ApiService> provider;

    public ServicePresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public ServicePresenter get() {
        return provideInstance(this.provider);
    }

    public static ServicePresenter provideInstance(Provider<ApiService> provider) {
        ServicePresenter instance = new ServicePresenter();
        // Injection happens after the constructor, so the presenter only has its service once
        // provideInstance returns.
        MainServiceMembersInjector.injectMainService(instance, provider.get());
        return instance;
    }

    public static ServicePresenterFactory create(Provider<ApiService> provider) {
        return new ServicePresenterFactory(provider);
    }

    /**
     * Returns a presenter with no injection done.
     */
    public static ServicePresenter newInstance() {
        return new ServicePresenter();
    }
}
