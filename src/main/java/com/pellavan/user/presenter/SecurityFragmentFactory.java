package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MainPresenter on every get(); the service is looked up again each time.
 */
public final class SecurityFragmentFactory implements Factory<MainPresenter> {
    private final Provider<ApiService> serviceProvider;

    public SecurityFragmentFactory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static SecurityFragmentFactory create(Provider<ApiService> serviceProvider) {
        return new SecurityFragmentFactory(serviceProvider);
    }

    @Override
    public MainPresenter get() {
        return createInstance(serviceProvider);
    }

    /**
     * The presenter is built through its no-argument constructor and gets mainService afterwards.
     * The field is null between these two steps, so nothing may use it in the constructor.
     */
    public static MainPresenter createInstance(Provider<ApiService> serviceProvider) {
        MainPresenter instance = newInstance();
        SecurityFragmentMembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    public static MainPresenter newInstance() {
        return new MainPresenter();
    }

}
