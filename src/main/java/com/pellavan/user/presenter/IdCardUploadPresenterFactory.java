/*
 * Builds IdCardUploadPresenter instances and injects their ApiService. get() and provideInstance
 * both create a fresh presenter and set its service through
 * IdCardUploadPresenterMembersInjector.injectService. newInstance returns the bare object.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose product is IdCardUploadPresenter. Each get() builds a new one.
 */
public final class IdCardUploadPresenterFactory implements Factory<IdCardUploadPresenter> {
    private final Provider<ApiService> provider;

    public IdCardUploadPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public IdCardUploadPresenter get() {
        return provideInstance(this.provider);
    }

    public static IdCardUploadPresenter provideInstance(Provider<ApiService> provider) {
        IdCardUploadPresenter instance = new IdCardUploadPresenter();
        // One provider.get() per presenter. A scoped provider gives every presenter the same
        // service, and an unscoped one gives each a new service.
        IdCardUploadPresenterMembersInjector.injectService(instance, provider.get());
        return instance;
    }

    /**
     * Only wraps the provider; no presenter is built until get() is called.
     */
    public static IdCardUploadPresenterFactory create(Provider<ApiService> provider) {
        return new IdCardUploadPresenterFactory(provider);
    }

    /**
     * The returned presenter has no mainService until it is injected.
     */
    public static IdCardUploadPresenter newInstance() {
        return new IdCardUploadPresenter();
    }
}
