package com.pellavan.user.ui.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.pellavan.user.presenter.UserPresenter2;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

public final class TestActivityInjector implements MembersInjector<TestActivity> {
    private final Provider<UserPresenter2> provider;

    public TestActivityInjector(Provider<UserPresenter2> provider) {
        this.provider = provider;
    }

    public static MembersInjector<TestActivity> create(Provider<UserPresenter2> provider) {
        return new TestActivityInjector(provider);
    }

    @Override
    public void injectMembers(TestActivity instance) {
        BaseMvpActivityMembersInjector.injectPresenter(instance, provider.get());
    }
}
