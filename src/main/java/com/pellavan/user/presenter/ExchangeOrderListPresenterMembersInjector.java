/*
 * Sets the mainService field of an ExchangeOrderListPresenter, either for Dagger through
 * injectMembers or statically through injectService.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeOrderListPresenterMembersInjector implements MembersInjector<ExchangeOrderListPresenter> {
    private final Provider<ApiService> provider;

    public ExchangeOrderListPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(ExchangeOrderListPresenter exchangeOrderListPresenter) {
        // Queries the provider anew on every injection.
        injectService(exchangeOrderListPresenter, this.provider.get());
    }

    public static MembersInjector<ExchangeOrderListPresenter> create(Provider<ApiService> provider) {
        return new ExchangeOrderListPresenterMembersInjector(provider);
    }

    /**
     * Shared with ExchangeOrderListPresenterFactory.provideInstance; it writes the public field
     * directly, bypassing setMainService.
     */
    public static void injectService(ExchangeOrderListPresenter instance, ApiService service) {
        instance.mainService = service;
    }
}
