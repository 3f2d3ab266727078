/*
 * Dagger members injector that sets a UserPresenter on a MyOrderActivity. It queries the provider
 * when injecting and hands the result to the BaseMvpActivity presenter injection.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.UserPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivityMembersInjector implements MembersInjector<MyOrderActivity> {
    private final Provider<UserPresenter> provider;

    public MyOrderActivityMembersInjector(Provider<UserPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that returns a new injector over the provider.
     */
    public static MembersInjector<MyOrderActivity> create(Provider<UserPresenter> provider) {
        return new MyOrderActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MyOrderActivity myOrderActivity) {
        // provider.get() is called each time, so the provider's scope governs sharing.
        BaseMvpActivityMembersInjector.injectPresenter(myOrderActivity, this.provider.get());
    }
}
