/*
 * Builds BankPresenter instances for dagger. get() creates a new presenter on every call and fills
 * its mainService from one provider.get() call. newInstance skips injection and leaves mainService
 * null.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankPresenterFactory implements Factory<BankPresenter> {

    private final Provider<ApiService> serviceProvider;

    public BankPresenterFactory(Provider<ApiService> serviceProvider){
        this.serviceProvider = serviceProvider;
    }

    public static BankPresenterFactory create(Provider<ApiService> serviceProvider) {
        return new BankPresenterFactory(serviceProvider);
    }

    public static BankPresenter newInstance() {
        return new BankPresenter();
    }

    /**
     * The constructor takes no arguments, so the service is injected straight after construction,
     * with the provider asked once per presenter.
     */
    public static BankPresenter createInstance(Provider<ApiService> mainServiceProvider) {
        BankPresenter result = new BankPresenter();
        BankPresenterMembersInjector.injectMainService(result, mainServiceProvider.get());
        return result;
    }

    @Override
    public BankPresenter get() {
        return createInstance(serviceProvider);
    }

}
