/*
 * Dagger factory for PackageListPresenter: get calls provideInstance, which constructs a presenter
 * and passes it, together with one provider.get() result, to
 * ServiceFieldMembersInjector.injectServiceField.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageListPresenterFactory implements Factory<PackageListPresenter> {
    private final Provider<ApiService> provider;

    public PackageListPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PackageListPresenter get() {
        return provideInstance(this.provider);
    }

    public static PackageListPresenter provideInstance(Provider<ApiService> provider) {
        PackageListPresenter instance = new PackageListPresenter();
        // Injection runs after the constructor, so the service is only usable once provideInstance
        // returns.
        ServiceFieldMembersInjector.injectServiceField(instance, provider.get());
        return instance;
    }

    public static PackageListPresenterFactory create(Provider<ApiService> provider) {
        return new PackageListPresenterFactory(provider);
    }

    /**
     * Skips injection, so mainService stays null until a setter or injector sets it.
     */
    public static PackageListPresenter newInstance() {
        return new PackageListPresenter();
    }
}
