package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pellavan.user.presenter.TestPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

public final class TestActivityInjector implements MembersInjector<TestActivity> {
    private final Provider<TestPresenter> provider;

    public TestActivityInjector(Provider<TestPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<TestActivity> create(Provider<TestPresenter> provider) {
        // Static factory equivalent to calling the constructor with the same provider.
        return new TestActivityInjector(provider);
    }

    @Override
    public void injectMembers(TestActivity instance) {
        BaseMvpActivityMembersInjector.injectPresenter(instance, provider.get());
    }
}
