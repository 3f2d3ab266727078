/*
 * Dagger members injector for ConsumeRecordFragment. Each injection takes a ConsumeRecordPresenter
 * from the held provider and hands it to the base list-fragment injector, which writes the
 * presenter field.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.ConsumeRecordPresenter;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeRecordFragmentMembersInjector implements MembersInjector<ConsumeRecordFragment> {
    @Override
    public void injectMembers(ConsumeRecordFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseListFragmentMembersInjector.injectPresenter(instance, this.provider.get());
    }

    public ConsumeRecordFragmentMembersInjector(Provider<ConsumeRecordPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ConsumeRecordFragment> create(Provider<ConsumeRecordPresenter> provider) {
        return new ConsumeRecordFragmentMembersInjector(provider);
    }
    private final Provider<ConsumeRecordPresenter> provider;
}
