/*
 * Dagger members injector for LoginActivity. create wraps a LoginPresenter provider, and
 * injectMembers passes that provider's result to BaseMvpActivityMembersInjector.injectPresenter.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.LoginPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector
        implements MembersInjector<LoginActivity> {

    private final Provider<LoginPresenter> provider;

    public LoginActivityMembersInjector(Provider<LoginPresenter> provider1) {
        provider = provider1;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> provider1) {
        return new LoginActivityMembersInjector(provider1);
    }

    @Override
    public void injectMembers(LoginActivity loginactivity) {
        // provider.get() is called once for each injectMembers call, so the presenter is looked up
        // at injection time and not when the injector is built.
        BaseMvpActivityMembersInjector.injectPresenter(loginactivity, provider.get());
    }
}
