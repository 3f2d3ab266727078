/*
 * Dagger members injector that wires an EvaluationPresenter into an EvaluationActivity. The
 * provider is queried when injection runs, and the result is passed to the BaseMvpActivity helper
 * that sets the activity's presenter.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.EvaluationPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationActivityMembersInjector implements MembersInjector<EvaluationActivity> {
    private final Provider<EvaluationPresenter> provider;

    public EvaluationActivityMembersInjector(Provider<EvaluationPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that creates a new injector over the provider.
     */
    public static MembersInjector<EvaluationActivity> create(Provider<EvaluationPresenter> provider) {
        return new EvaluationActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(EvaluationActivity evaluationActivity) {
        // The presenter is obtained from the provider on each injection rather than held by this
        // injector.
        BaseMvpActivityMembersInjector.injectPresenter(evaluationActivity, this.provider.get());
    }
}
