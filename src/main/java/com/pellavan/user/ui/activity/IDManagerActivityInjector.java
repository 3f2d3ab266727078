/*
 * Dagger members injector for IDManagerActivity. Each injectMembers call takes a value from the
 * held ServicePresenter provider and hands it with the activity to the shared BaseMvpActivity
 * presenter-injection helper.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.ServicePresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDManagerActivityInjector implements MembersInjector<IDManagerActivity> {
    private final Provider<ServicePresenter> provider;

    public IDManagerActivityInjector(Provider<ServicePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<IDManagerActivity> create(Provider<ServicePresenter> provider) {
        return new IDManagerActivityInjector(provider);
    }

    @Override
    public void injectMembers(IDManagerActivity instance) {
        // Provider.get() runs on every injection, so whether the activity gets a new or a shared
        // presenter depends on how the provider is scoped.
        BaseMvpActivityMembersInjector.injectPresenter(instance, this.provider.get());
    }
}
