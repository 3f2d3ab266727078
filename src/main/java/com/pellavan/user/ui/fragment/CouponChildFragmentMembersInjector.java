/*
 * Dagger members injector for CouponChildFragment that supplies a CouponListPresenter from its
 * provider and leaves the field write to the base list-fragment injector.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.CouponListPresenter;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponChildFragmentMembersInjector implements MembersInjector<CouponChildFragment> {
    @Override
    public void injectMembers(CouponChildFragment instance) {
        BaseListFragmentMembersInjector.injectPresenter(instance, this.provider.get());
    }

    public CouponChildFragmentMembersInjector(Provider<CouponListPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory equal to the constructor; the provider is only stored here and is not called
     * until injectMembers runs.
     */
    public static MembersInjector<CouponChildFragment> create(Provider<CouponListPresenter> provider) {
        return new CouponChildFragmentMembersInjector(provider);
    }
    private final Provider<CouponListPresenter> provider;
}
