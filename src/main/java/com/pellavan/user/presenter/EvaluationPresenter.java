/*
 * Submits a service evaluation. doEvaluation passes the record number and four star values to
 * ApiService.submitEvaluation, runs the call via FileUtils.execute with an
 * UpdateOptionalSubscriber, and hands the result to addSubscription. The subscriber reaches the
 * view through the static viewOf and tells it the evaluation succeeded.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.EvaluationContract;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

public final class EvaluationPresenter extends BasePresenter<EvaluationContract.EvaluationView>
        implements EvaluationContract.EvaluationPresenter {


    @Inject
    public EvaluationPresenter() {
    }

    /**
     * Filled by field injection or by EvaluationMembersInjector. doEvaluation dereferences it, so
     * it must be set before that call.
     */
    @Inject
    @NotNull
    public ApiService mainService;

    // Gives the subscribers of this package access to the protected view.
    public static final EvaluationContract.EvaluationView viewOf(EvaluationPresenter presenter) {
        return presenter.getView();
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public static final void setViewOf(EvaluationPresenter presenter, EvaluationContract.EvaluationView view) {
        presenter.attachView(view);
    }

    public final void setMainService(@NotNull ApiService mainService) {
        this.mainService = mainService;
    }

    @Override
    public void doEvaluation(@NotNull String recordNo, @NotNull String satisfactionStar, @NotNull String serviceAttitudeStar,
                             @NotNull String serviceSkillStar, @NotNull String serviceEfficiencyStar) {
        // The view is read here, at request time, for the subscriber's base class. onSuccess looks
        // the view up again from the presenter when the result arrives.
        addSubscription(FileUtils.execute(mainService.submitEvaluation(recordNo, satisfactionStar, serviceAttitudeStar, serviceSkillStar, serviceEfficiencyStar),
                new UpdateOptionalSubscriber(this, getView())));
    }
}
