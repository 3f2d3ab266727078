package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseOptional;
import com.pellavan.user.contract.FeedBackContract;

import org.jetbrains.annotations.NotNull;

import basic.lib.core.rx.BaseSubscriber;
import basic.lib.core.ui.mvp.view.BaseView;

/**
 * Reports a successful feedback submit. The response body is not read.
 */
public final class FeedbackSubscriber extends BaseSubscriber<BaseOptional<Object>> {

    final FeedbackPresenter presenter;

    FeedbackSubscriber(FeedbackPresenter feedbackPresenter, BaseView baseView) {
        super(baseView, 0, 2, null);
        presenter = feedbackPresenter;
    }

    @Override
    public void onSuccess(@NotNull BaseOptional<Object> baseOptional) {
        // The view is read when the response arrives. If none is attached, no success is shown.
        FeedBackContract.FeedBackView view = FeedbackPresenter.viewOf(presenter);
        if (view != null) {
            view.onFeedBackSuccess();
        }
    }
}
