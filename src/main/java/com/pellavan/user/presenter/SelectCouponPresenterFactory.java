/*
 * Dagger factory for SelectCouponPresenter. get() calls createInstance, which gets a bare
 * presenter from newInstance and then sets mainService with
 * SelectCouponPresenterMembersInjector.injectService, so presenters leave this class already
 * injected.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SelectCouponPresenter on every get(); the service is looked up again each time.
 */
public final class SelectCouponPresenterFactory implements Factory<SelectCouponPresenter> {
    /**
     * Read once for each presenter created.
     */
    private final Provider<ApiService> serviceProvider;

    public SelectCouponPresenterFactory(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Stores the provider; no presenter or service is created until get().
     */
    public static SelectCouponPresenterFactory create(Provider<ApiService> serviceProvider) {
        return new SelectCouponPresenterFactory(serviceProvider);
    }

    @Override
    public SelectCouponPresenter get() {
        return createInstance(serviceProvider);
    }

    /**
     * The presenter is built through its no-argument constructor and gets mainService afterwards.
     * The field is null between these two steps, so nothing may use it in the constructor.
     */
    public static SelectCouponPresenter createInstance(Provider<ApiService> serviceProvider) {
        SelectCouponPresenter instance = newInstance();
        // Until this line runs, getMainService on the instance throws the uninitialized-property
        // error.
        SelectCouponPresenterMembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    /**
     * Bare construction, also used by createInstance. Callers that use it directly must inject the
     * service themselves.
     */
    public static SelectCouponPresenter newInstance() {
        return new SelectCouponPresenter();
    }

}
