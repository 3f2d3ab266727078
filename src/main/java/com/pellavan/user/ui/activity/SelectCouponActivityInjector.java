/*
 * Each injectMembers call asks the provider for a SelectCouponPresenter and hands the activity and
 * presenter to BaseMvpActivityMembersInjector.injectPresenter; create is a static shortcut for the
 * constructor.
 */
package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pellavan.user.presenter.SelectCouponPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

/**
 * Dagger members injector that gives SelectCouponActivity a SelectCouponPresenter through the shared
 * base-activity helper.
 */
public final class SelectCouponActivityInjector implements MembersInjector<SelectCouponActivity> {
    private final Provider<SelectCouponPresenter> provider;

    public SelectCouponActivityInjector(Provider<SelectCouponPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SelectCouponActivity> create(Provider<SelectCouponPresenter> provider) {
        return new SelectCouponActivityInjector(provider);
    }

    @Override
    public void injectMembers(SelectCouponActivity instance) {
        // The provider is queried on every injection, so whether one presenter is reused across
        // activities depends on its binding.
        BaseMvpActivityMembersInjector.injectPresenter(instance, provider.get());
    }
}
