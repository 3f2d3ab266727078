/*
 * Dagger members injector that supplies a CouponActivity with a CouponRedeemPresenter. It pulls
 * the presenter from the provider at injection time and stores it through the common
 * BaseMvpActivity injection helper.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.CouponRedeemPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivityMembersInjector implements MembersInjector<CouponActivity> {
    private final Provider<CouponRedeemPresenter> provider;

    public CouponActivityMembersInjector(Provider<CouponRedeemPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory method that wraps the provider in a new injector.
     */
    public static MembersInjector<CouponActivity> create(Provider<CouponRedeemPresenter> provider) {
        return new CouponActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(CouponActivity couponActivity) {
        // A presenter is fetched per call, so each injected activity gets whatever the provider
        // yields at that moment.
        BaseMvpActivityMembersInjector.injectPresenter(couponActivity, this.provider.get());
    }
}
