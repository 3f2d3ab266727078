package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.AvatarUploadPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PersonInfoActivity. Each injectMembers call takes a value from the
 * held AvatarUploadPresenter provider and hands it with the activity to the shared BaseMvpActivity
 * presenter-injection helper.
 */
public final class PersonInfoActivityInjector implements MembersInjector<PersonInfoActivity> {
    private final Provider<AvatarUploadPresenter> provider;

    public PersonInfoActivityInjector(Provider<AvatarUploadPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<PersonInfoActivity> create(Provider<AvatarUploadPresenter> provider) {
        return new PersonInfoActivityInjector(provider);
    }

    @Override
    public void injectMembers(PersonInfoActivity instance) {
        // Provider.get() runs on every injection, so whether the activity gets a new or a shared
        // presenter depends on how the provider is scoped.
        BaseMvpActivityMembersInjector.injectPresenter(instance, this.provider.get());
    }
}
