/*
 * Dagger factory for ExchangeOrderListPresenter: get calls provideInstance, which constructs the
 * presenter and fills mainService via ExchangeOrderListPresenterMembersInjector, so loadList can
 * reach getExchangeOrders.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeOrderListPresenterFactory implements Factory<ExchangeOrderListPresenter> {
    private final Provider<ApiService> provider;

    public ExchangeOrderListPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public ExchangeOrderListPresenter get() {
        return provideInstance(this.provider);
    }

    public static ExchangeOrderListPresenter provideInstance(Provider<ApiService> provider) {
        ExchangeOrderListPresenter instance = new ExchangeOrderListPresenter();
        // One provider.get() per presenter; the provider decides whether that is a shared or a new
        // service.
        ExchangeOrderListPresenterMembersInjector.injectService(instance, provider.get());
        return instance;
    }

    public static ExchangeOrderListPresenterFactory create(Provider<ApiService> provider) {
        return new ExchangeOrderListPresenterFactory(provider);
    }

    /**
     * Returns a presenter whose mainService is still null, so it must be set before loadList runs.
     */
    public static ExchangeOrderListPresenter newInstance() {
        return new ExchangeOrderListPresenter();
    }
}
