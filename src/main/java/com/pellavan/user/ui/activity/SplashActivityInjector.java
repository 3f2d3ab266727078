package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pellavan.user.presenter.BannerPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {
    private final Provider<BannerPresenter> provider;

    public SplashActivityInjector(Provider<BannerPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SplashActivity> create(Provider<BannerPresenter> provider) {
        return new SplashActivityInjector(provider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The provider is consulted on each call rather than once at construction.
        BaseMvpActivityMembersInjector.injectPresenter(instance, provider.get());
    }
}
