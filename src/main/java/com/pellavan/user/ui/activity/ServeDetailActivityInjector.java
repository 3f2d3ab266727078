package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.ServeOrderPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ServeDetailActivity. Each injectMembers call takes a value from the
 * held ServeOrderPresenter provider and hands it with the activity to the shared BaseMvpActivity
 * presenter-injection helper.
 */
public final class ServeDetailActivityInjector implements MembersInjector<ServeDetailActivity> {
    private final Provider<ServeOrderPresenter> provider;

    public ServeDetailActivityInjector(Provider<ServeOrderPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ServeDetailActivity> create(Provider<ServeOrderPresenter> provider) {
        return new ServeDetailActivityInjector(provider);
    }

    @Override
    public void injectMembers(ServeDetailActivity instance) {
        // Provider.get() runs on every injection, so whether the activity gets a new or a shared
        // presenter depends on how the provider is scoped.
        BaseMvpActivityMembersInjector.injectPresenter(instance, this.provider.get());
    }
}
