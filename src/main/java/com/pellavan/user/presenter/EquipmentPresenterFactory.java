/*
 * Dagger factory for EquipmentPresenter: get delegates to provideInstance, which constructs a
 * presenter and then sets its service via EquipmentPresenterMembersInjector.injectService.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentPresenterFactory implements Factory<EquipmentPresenter> {
    private final Provider<ApiService> provider;

    public EquipmentPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public EquipmentPresenter get() {
        return provideInstance(this.provider);
    }

    public static EquipmentPresenter provideInstance(Provider<ApiService> provider) {
        EquipmentPresenter instance = new EquipmentPresenter();
        // The field is assigned after the constructor returns, so the constructor itself cannot
        // use the service.
        EquipmentPresenterMembersInjector.injectService(instance, provider.get());
        return instance;
    }

    public static EquipmentPresenterFactory create(Provider<ApiService> provider) {
        return new EquipmentPresenterFactory(provider);
    }

    /**
     * Skips injection, so the caller must supply the service before the presenter calls it.
     */
    public static EquipmentPresenter newInstance() {
        return new EquipmentPresenter();
    }
}
