/*
 * Assigns the ApiService into an existing BannerPresenter's appService field, either for Dagger
 * through injectMembers or directly through the static injectService.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerPresenterMembersInjector implements MembersInjector<BannerPresenter> {
    private final Provider<ApiService> provider;

    public BannerPresenterMembersInjector(Provider<ApiService> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(BannerPresenter bannerPresenter) {
        // Each call asks the provider again, so repeated injection may assign a different
        // instance.
        injectService(bannerPresenter, this.provider.get());
    }

    public static MembersInjector<BannerPresenter> create(Provider<ApiService> provider) {
        return new BannerPresenterMembersInjector(provider);
    }

    /**
     * Also used by BannerPresenterFactory.provideInstance, and it overwrites any value already
     * set.
     */
    public static void injectService(BannerPresenter instance, ApiService service) {
        instance.appService = service;
    }
}
