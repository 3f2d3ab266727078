/*
 * Dagger factory that builds ChangePasswordPresenter in two steps: newInstance calls the empty
 * constructor, then createInstance hands a service from serviceProvider to
 * ChangePasswordPresenterMembersInjector.injectService, which writes it into mainService. Each get
 * call makes a new presenter and takes a fresh provider value.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
    private final Provider<ApiService> serviceProvider;

    public ChangePasswordPresenterFactory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ChangePasswordPresenterFactory create(Provider<ApiService> serviceProvider) {
        return new ChangePasswordPresenterFactory(serviceProvider);
    }

    @Override
    public ChangePasswordPresenter get() {
        return createInstance(serviceProvider);
    }

    public static ChangePasswordPresenter createInstance(Provider<ApiService> serviceProvider) {
        ChangePasswordPresenter instance = newInstance();
        // Injection must follow construction; a presenter made by newInstance alone has no
        // service, and its getMainService throws.
        ChangePasswordPresenterMembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static ChangePasswordPresenter newInstance() {
        return new ChangePasswordPresenter();
    }
}
