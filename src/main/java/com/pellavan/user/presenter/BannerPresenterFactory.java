/*
 * Dagger factory for BannerPresenter: get builds a fresh presenter through provideInstance, which
 * constructs it and then fills appService via BannerPresenterMembersInjector.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerPresenterFactory implements Factory<BannerPresenter> {
    private final Provider<ApiService> provider;

    public BannerPresenterFactory(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public BannerPresenter get() {
        return provideInstance(this.provider);
    }

    public static BannerPresenter provideInstance(Provider<ApiService> provider) {
        BannerPresenter instance = new BannerPresenter();
        // provider.get() is called once per created presenter.
        BannerPresenterMembersInjector.injectService(instance, provider.get());
        return instance;
    }

    public static BannerPresenterFactory create(Provider<ApiService> provider) {
        return new BannerPresenterFactory(provider);
    }

    /**
     * Returns a presenter with appService left null, so callers must inject it before
     * loadSplashAd.
     */
    public static BannerPresenter newInstance() {
        return new BannerPresenter();
    }
}
