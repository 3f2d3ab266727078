/*
 * Builds PayOrderPresenter instances for dagger. get() creates a new presenter on every call and
 * sets its mainService from one provider.get() call, so each request yields a separate object.
 * newInstance skips injection and leaves mainService null.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayOrderPresenterFactory implements Factory<PayOrderPresenter> {

    private final Provider<ApiService> serviceProvider;

    public PayOrderPresenterFactory(Provider<ApiService> serviceProvider){
        this.serviceProvider = serviceProvider;
    }

    public static PayOrderPresenterFactory create(Provider<ApiService> serviceProvider) {
        return new PayOrderPresenterFactory(serviceProvider);
    }

    public static PayOrderPresenter newInstance() {
        return new PayOrderPresenter();
    }

    /**
     * The service is injected straight after construction; the provider is asked once per
     * presenter created.
     */
    public static PayOrderPresenter createInstance(Provider<ApiService> mainServiceProvider) {
        PayOrderPresenter result = new PayOrderPresenter();
        PayOrderPresenterMembersInjector.injectMainService(result, mainServiceProvider.get());
        return result;
    }

    @Override
    public PayOrderPresenter get() {
        return createInstance(serviceProvider);
    }
}
