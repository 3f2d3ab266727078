package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pellavan.user.presenter.ScanCodePresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

public final class ScanCodeActivityInjector implements MembersInjector<ScanCodeActivity> {
    private final Provider<ScanCodePresenter> provider;

    public ScanCodeActivityInjector(Provider<ScanCodePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ScanCodeActivity> create(Provider<ScanCodePresenter> provider) {
        // Static factory that only wraps the provider, doing the same as the public constructor.
        return new ScanCodeActivityInjector(provider);
    }

    @Override
    public void injectMembers(ScanCodeActivity instance) {
        BaseMvpActivityMembersInjector.injectPresenter(instance, provider.get());
    }
}
