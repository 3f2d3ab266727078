/*
 * Dagger members injector that gives a WalletActivity its BankPresenter. The provider is asked
 * when injection runs, and the presenter is set through the shared BaseMvpActivity helper.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.BankPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivityMembersInjector implements MembersInjector<WalletActivity> {
    private final Provider<BankPresenter> provider;

    public WalletActivityMembersInjector(Provider<BankPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory that builds an injector around the given provider.
     */
    public static MembersInjector<WalletActivity> create(Provider<BankPresenter> provider) {
        return new WalletActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(WalletActivity walletActivity) {
        // A presenter is taken from the provider on each call; sharing depends on the provider's
        // scope.
        BaseMvpActivityMembersInjector.injectPresenter(walletActivity, this.provider.get());
    }
}
