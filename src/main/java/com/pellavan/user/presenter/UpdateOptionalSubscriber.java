/*
 * Receives the evaluation submission result from EvaluationPresenter.doEvaluation. On success it
 * ignores the BaseOptional payload, looks up the presenter's current view via viewOf, and calls
 * onEvaluationSuccess if a view is attached. Otherwise the result is dropped.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseOptional;
import com.pellavan.user.contract.EvaluationContract;

import org.jetbrains.annotations.NotNull;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;

public final class UpdateOptionalSubscriber extends BaseSubscriber<BaseOptional<Object>> {

    final EvaluationPresenter presenter;

    UpdateOptionalSubscriber(EvaluationPresenter evaluationPresenter, BaseView baseView) {
        super(baseView);
        presenter = evaluationPresenter;
    }

    @Override
    public void onSuccess(@NotNull BaseOptional<Object> baseOptional) {
        EvaluationContract.EvaluationView view = EvaluationPresenter.viewOf(presenter);
        if (view != null) {
            view.onEvaluationSuccess();
        }
    }
}
