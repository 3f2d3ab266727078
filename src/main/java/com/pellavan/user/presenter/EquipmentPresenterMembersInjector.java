/*
 * Gives Dagger two ways to set an EquipmentPresenter's ApiService after construction: the instance
 * method injectMembers, and the static injectService that EquipmentPresenterFactory also calls.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mainService field of an existing EquipmentPresenter. The provider is queried again on
 * every injectMembers call.
 */
public final class EquipmentPresenterMembersInjector implements MembersInjector<EquipmentPresenter> {
    private final Provider<ApiService> provider;

    public EquipmentPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(EquipmentPresenter equipmentPresenter) {
        // The service comes from the provider stored at construction.
        injectService(equipmentPresenter, this.provider.get());
    }

    public static MembersInjector<EquipmentPresenter> create(Provider<ApiService> provider) {
        return new EquipmentPresenterMembersInjector(provider);
    }

    /**
     * Plain field write with no null check, so a second call replaces the first service.
     */
    public static void injectService(EquipmentPresenter instance, ApiService service) {
        instance.mainService = service;
    }
}
