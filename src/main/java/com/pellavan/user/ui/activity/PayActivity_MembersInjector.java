/*
 * Dagger members injector for PayActivity. It holds a PayOrderPresenter provider, and on each
 * injectMembers call it takes one presenter from the provider. It hands that presenter to the base
 * MVP activity injector, which assigns it to the activity.
 */
package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import com.pellavan.user.presenter.PayOrderPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
    private final Provider<PayOrderPresenter> provider;

    public PayActivity_MembersInjector(Provider<PayOrderPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<PayActivity> create(Provider<PayOrderPresenter> provider) {
        return new PayActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(PayActivity payActivity) {
        BaseMvpActivityMembersInjector.injectPresenter(payActivity, this.provider.get());
    }
}
