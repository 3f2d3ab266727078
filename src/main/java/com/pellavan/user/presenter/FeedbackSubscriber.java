/*
 * Receives the feedback submission result. On success it ignores the payload, fetches the
 * presenter's current view through FeedbackPresenter.viewOf and calls onFeedBackSuccess.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseOptional;
import com.pellavan.user.contract.FeedBackContract;

import org.jetbrains.annotations.NotNull;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;

public final class FeedbackSubscriber extends BaseSubscriber<BaseOptional<Object>> {

    final FeedbackPresenter presenter;

    FeedbackSubscriber(FeedbackPresenter feedbackPresenter, BaseView baseView) {
        super(baseView);
        presenter = feedbackPresenter;
    }

    @Override
    public void onSuccess(@NotNull BaseOptional<Object> baseOptional) {
        FeedBackContract.FeedBackView view = FeedbackPresenter.viewOf(presenter);
        // When no view is attached, the success is dropped without error.
        if (view != null) {
            view.onFeedBackSuccess();
        }
    }
}
