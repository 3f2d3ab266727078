package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pellavan.user.presenter.ProductPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

public final class RentElectricActivityInjector implements MembersInjector<RentElectricActivity> {
    private final Provider<ProductPresenter> provider;

    public RentElectricActivityInjector(Provider<ProductPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<RentElectricActivity> create(Provider<ProductPresenter> provider) {
        return new RentElectricActivityInjector(provider);
    }

    @Override
    public void injectMembers(RentElectricActivity instance) {
        // The provider is asked on each injection, so whether instances are shared depends on how
        // it is bound.
        BaseMvpActivityMembersInjector.injectPresenter(instance, provider.get());
    }
}
