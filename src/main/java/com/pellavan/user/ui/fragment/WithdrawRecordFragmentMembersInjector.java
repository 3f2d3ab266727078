/*
 * Dagger members injector for WithdrawRecordFragment. It stores a WithdrawRecordPresenter provider
 * and, on each injection, gets a presenter and hands it to the base list-fragment injector, which
 * sets it on the fragment.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.WithdrawRecordPresenter;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawRecordFragmentMembersInjector implements MembersInjector<WithdrawRecordFragment> {
    @Override
    public void injectMembers(WithdrawRecordFragment instance) {
        BaseListFragmentMembersInjector.injectPresenter(instance, this.provider.get());
    }

    public WithdrawRecordFragmentMembersInjector(Provider<WithdrawRecordPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory equal to calling the constructor with the same provider.
     */
    public static MembersInjector<WithdrawRecordFragment> create(Provider<WithdrawRecordPresenter> provider) {
        return new WithdrawRecordFragmentMembersInjector(provider);
    }
    private final Provider<WithdrawRecordPresenter> provider;
}
