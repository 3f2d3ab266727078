/*
 * Sends user feedback. feedBack refuses null or blank text by showing a prompt on the view.
 * Otherwise it sends the text through ApiService.submitFeedback and registers the execution with a
 * FeedbackSubscriber, which notifies the view on success.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.FeedBackContract;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

public final class FeedbackPresenter extends BasePresenter<FeedBackContract.FeedBackView>
        implements FeedBackContract.FeedBackPresenter {


    @Inject
    public FeedbackPresenter() {
    }

    @Inject
    @NotNull
    public ApiService mainService;

    // Gives the subscribers of this package access to the protected view.
    public static final FeedBackContract.FeedBackView viewOf(FeedbackPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void feedBack(@Nullable String content) {
        // StringsKt.isBlank treats empty and whitespace-only text alike, so "   " is refused just
        // like null, and no request is made.
        if (content == null || StringsKt.isBlank(content)) {
            FeedBackContract.FeedBackView view = getView();
            // With no view attached the prompt is skipped, but the method still returns without a
            // request.
            if (view != null) {
                view.showMessage("请输入反馈内容");
            }
            return;
        }
        addSubscription(FileUtils.execute(mainService.submitFeedback(content), new FeedbackSubscriber(this, getView())));
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public static final void setViewOf(FeedbackPresenter presenter, FeedBackContract.FeedBackView view) {
        presenter.attachView(view);
    }

    public final void setMainService(@NotNull ApiService mainService) {
        this.mainService = mainService;
    }
}
