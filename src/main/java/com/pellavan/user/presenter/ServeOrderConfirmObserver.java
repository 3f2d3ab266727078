/*
 * Subscriber whose success ends in the view's onConfirmSuccess. It does not use the BaseView given
 * to its superclass for that; instead it asks ServeOrderPresenter for its current view through the
 * static accessView when the response arrives.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import com.common.basic.data.protocol.BaseOptional;
import com.pellavan.user.contract.ServeDetailContract;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Tells the ServeOrderPresenter's view about a successful order request. The response body is only
 * null-checked, never read.
 */
public final class ServeOrderConfirmObserver extends BaseSubscriber<BaseOptional<Object>> {

    ServeOrderConfirmObserver(ServeOrderPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    final ServeOrderPresenter presenter;

    @Override
    public void onSuccess(@NotNull BaseOptional<Object> result) {
        // Fails fast on a null result, before any view lookup.
        Intrinsics.checkParameterIsNotNull(result, "result");
        // No attached view means the success notice is dropped.
        ServeDetailContract.ServeDetailView view = ServeOrderPresenter.accessView(this.presenter);
        if(view != null) {
            view.onConfirmSuccess();
        }

    }
}
