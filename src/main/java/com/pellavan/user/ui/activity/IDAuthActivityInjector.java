/*
 * Dagger members injector for IDAuthActivity. Each injectMembers call takes a value from the held
 * IdCardUploadPresenter provider and hands it with the activity to the shared BaseMvpActivity
 * presenter-injection helper.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.IdCardUploadPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDAuthActivityInjector implements MembersInjector<IDAuthActivity> {
    private final Provider<IdCardUploadPresenter> provider;

    public IDAuthActivityInjector(Provider<IdCardUploadPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<IDAuthActivity> create(Provider<IdCardUploadPresenter> provider) {
        return new IDAuthActivityInjector(provider);
    }

    @Override
    public void injectMembers(IDAuthActivity instance) {
        // Provider.get() runs on every injection, so whether the activity gets a new or a shared
        // presenter depends on how the provider is scoped.
        BaseMvpActivityMembersInjector.injectPresenter(instance, this.provider.get());
    }
}
