/*
 * Supplies SelectCouponPresenter with its ApiService through Dagger field injection. injectMembers
 * only reads the stored provider and hands the value to the static injectService, so every path
 * ends in the same single assignment to mainService.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for SelectCouponPresenter. Each injectMembers call takes a new value from serviceProvider
 * and overwrites instance.mainService.
 */
public final class SelectCouponPresenterMembersInjector implements MembersInjector<SelectCouponPresenter> {
    /**
     * Kept from construction and read again on each injectMembers call.
     */
    private final Provider<ApiService> serviceProvider;

    public SelectCouponPresenterMembersInjector(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<SelectCouponPresenter> create(Provider<ApiService> serviceProvider) {
        return new SelectCouponPresenterMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(SelectCouponPresenter instance) {
        injectService(instance, serviceProvider.get());
    }

    /**
     * Static so SelectCouponPresenterFactory can set the field right after construction.
     */
    public static void injectService(SelectCouponPresenter instance, ApiService service) {
        // The field must be visible from this package; a null service is stored as is.
        instance.mainService = service;
    }
}
