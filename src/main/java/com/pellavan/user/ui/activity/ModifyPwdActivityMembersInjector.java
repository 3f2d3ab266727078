/*
 * Dagger members injector that assigns a ChangePasswordPresenter to a ModifyPwdActivity. It takes
 * the presenter from the provider when injection happens and passes it to the shared
 * BaseMvpActivity presenter setter.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.ChangePasswordPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPwdActivityMembersInjector implements MembersInjector<ModifyPwdActivity> {
    private final Provider<ChangePasswordPresenter> provider;

    public ModifyPwdActivityMembersInjector(Provider<ChangePasswordPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that wraps the provider in a fresh injector instance.
     */
    public static MembersInjector<ModifyPwdActivity> create(Provider<ChangePasswordPresenter> provider) {
        return new ModifyPwdActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ModifyPwdActivity modifyPwdActivity) {
        // A new provider lookup happens on every injection; whether that yields a new presenter
        // depends on the provider.
        BaseMvpActivityMembersInjector.injectPresenter(modifyPwdActivity, this.provider.get());
    }
}
