/*
 * Field injector that pairs with FeedbackPresenterFactory. The instance method gets a service from
 * the provider, and the static injectService does the assignment for both.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for FeedbackPresenter. Each injectMembers call takes a new value from
 * serviceProvider and overwrites instance.mainService.
 */
public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
    /**
     * Queried on every injectMembers call, never at construction.
     */
    private final Provider<ApiService> serviceProvider;

    public FeedbackPresenterMembersInjector(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Returns the injector under its MembersInjector interface type.
     */
    public static MembersInjector<FeedbackPresenter> create(Provider<ApiService> serviceProvider) {
        return new FeedbackPresenterMembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        injectService(instance, serviceProvider.get());
    }

    /**
     * Static so factories can set the field right after construction without an injector object.
     */
    public static void injectService(FeedbackPresenter instance, ApiService service) {
        // There is no null check, so a null service leaves the field null. The field must stay
        // visible from this package.
        instance.mainService = service;
    }
}
