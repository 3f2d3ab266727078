package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pellavan.user.presenter.PasswordPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

public final class SettingPwdActivityInjector implements MembersInjector<SettingPwdActivity> {
    private final Provider<PasswordPresenter> provider;

    public SettingPwdActivityInjector(Provider<PasswordPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SettingPwdActivity> create(Provider<PasswordPresenter> provider) {
        // Static factory that simply wraps the given provider in a new injector.
        return new SettingPwdActivityInjector(provider);
    }

    @Override
    public void injectMembers(SettingPwdActivity instance) {
        BaseMvpActivityMembersInjector.injectPresenter(instance, provider.get());
    }
}
