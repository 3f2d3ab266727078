/*
 * Dagger members injector for HomeFragment. It injects a UserCenterPresenter through the base
 * MVP-fragment injector rather than the list-fragment injector used by the list screens.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.UserCenterPresenter;
import com.pellavan.user.ui.base.BaseMvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    @Override
    public void injectMembers(HomeFragment instance) {
        BaseMvpFragmentMembersInjector.injectPresenter(instance, this.provider.get());
    }

    public HomeFragmentMembersInjector(Provider<UserCenterPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory wrapper; nothing is fetched from the provider until injectMembers runs.
     */
    public static MembersInjector<HomeFragment> create(Provider<UserCenterPresenter> provider) {
        return new HomeFragmentMembersInjector(provider);
    }
    private final Provider<UserCenterPresenter> provider;
}
