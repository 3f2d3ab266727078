/*
 * Dagger members injector for WebFragment that injects a PayPresenter through the base
 * MVP-fragment injector.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.PayPresenter;
import com.pellavan.user.ui.base.BaseMvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragmentMembersInjector implements MembersInjector<WebFragment> {
    @Override
    public void injectMembers(WebFragment instance) {
        // provider.get() runs on each call, so a fragment injected twice gets whatever the
        // provider yields the second time.
        BaseMvpFragmentMembersInjector.injectPresenter(instance, this.provider.get());
    }

    public WebFragmentMembersInjector(Provider<PayPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<WebFragment> create(Provider<PayPresenter> provider) {
        return new WebFragmentMembersInjector(provider);
    }
    private final Provider<PayPresenter> provider;
}
