/*
 * Dagger members injector that supplies a WithdrawActivity with a WithdrawPresenter. It fetches
 * the presenter at injection time and delegates storage to the BaseMvpActivity injection helper.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.WithdrawPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivityMembersInjector implements MembersInjector<WithdrawActivity> {
    private final Provider<WithdrawPresenter> provider;

    public WithdrawActivityMembersInjector(Provider<WithdrawPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that wraps the provider in a new injector.
     */
    public static MembersInjector<WithdrawActivity> create(Provider<WithdrawPresenter> provider) {
        return new WithdrawActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(WithdrawActivity withdrawActivity) {
        // Each injection calls provider.get() anew instead of reusing a stored presenter.
        BaseMvpActivityMembersInjector.injectPresenter(withdrawActivity, this.provider.get());
    }
}
