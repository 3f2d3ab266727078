package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pellavan.user.presenter.AdPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

public final class MapActivityInjector implements MembersInjector<MapActivity> {
    private final Provider<AdPresenter> provider;

    public MapActivityInjector(Provider<AdPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that does the same as the public constructor.
     */
    public static MembersInjector<MapActivity> create(Provider<AdPresenter> provider) {
        return new MapActivityInjector(provider);
    }

    @Override
    public void injectMembers(MapActivity instance) {
        // The provider is asked on every injection, so whether presenters are shared depends on
        // how it is bound.
        BaseMvpActivityMembersInjector.injectPresenter(instance, provider.get());
    }
}
