/*
 * Sets the ApiService on IdCardUploadPresenter. injectMembers fetches a service and passes it to
 * the static injectService, which the factory also calls right after it constructs a presenter.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects mainService into an IdCardUploadPresenter. The provider is queried again on every
 * injectMembers call.
 */
public final class IdCardUploadPresenterMembersInjector implements MembersInjector<IdCardUploadPresenter> {
    private final Provider<ApiService> provider;

    public IdCardUploadPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(IdCardUploadPresenter idCardUploadPresenter) {
        injectService(idCardUploadPresenter, this.provider.get());
    }

    /**
     * Hands the injector back under its interface type.
     */
    public static MembersInjector<IdCardUploadPresenter> create(Provider<ApiService> provider) {
        return new IdCardUploadPresenterMembersInjector(provider);
    }

    /**
     * Overwrites any service already set, with no null check.
     */
    public static void injectService(IdCardUploadPresenter instance, ApiService service) {
        // This class assigns the field directly, so the field must stay visible from this package.
        instance.mainService = service;
    }
}
