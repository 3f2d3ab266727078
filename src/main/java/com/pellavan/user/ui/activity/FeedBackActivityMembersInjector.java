/*
 * Dagger members injector that fills a FeedBackActivity's presenter with a FeedbackPresenter. It
 * draws the presenter from the provider at injection time and delegates storage to the
 * BaseMvpActivity helper.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.FeedbackPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivityMembersInjector implements MembersInjector<FeedBackActivity> {
    private final Provider<FeedbackPresenter> provider;

    public FeedBackActivityMembersInjector(Provider<FeedbackPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory that returns a new injector bound to the given provider.
     */
    public static MembersInjector<FeedBackActivity> create(Provider<FeedbackPresenter> provider) {
        return new FeedBackActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(FeedBackActivity feedBackActivity) {
        // The provider is asked for a presenter on each call, so its scope decides whether
        // instances are shared.
        BaseMvpActivityMembersInjector.injectPresenter(feedBackActivity, this.provider.get());
    }
}
