/*
 * Dagger members injector that gives a CompanyActivity its ServePresenter. The presenter is taken
 * from the provider when injection runs and is handed to the shared BaseMvpActivity presenter
 * injection.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.ServePresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyActivityMembersInjector implements MembersInjector<CompanyActivity> {
    private final Provider<ServePresenter> provider;

    public CompanyActivityMembersInjector(Provider<ServePresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that builds the injector around the given provider, the same as calling the
     * constructor.
     */
    public static MembersInjector<CompanyActivity> create(Provider<ServePresenter> provider) {
        return new CompanyActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(CompanyActivity companyActivity) {
        // provider.get() runs on every injection, so the provider's scope decides whether
        // activities share one presenter.
        BaseMvpActivityMembersInjector.injectPresenter(companyActivity, this.provider.get());
    }
}
