/*
 * Subscriber for the order-detail request sent by ServeOrderPresenter.queryDetail; on success it
 * forwards the ServeOrderDetail to showDetail on the presenter's view.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import com.pellavan.user.contract.ServeDetailContract;
import com.pellavan.user.data.entity.ServeOrderDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ServeOrderDetailObserver extends BaseSubscriber<ServeOrderDetail> {

    ServeOrderDetailObserver(ServeOrderPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    final ServeOrderPresenter presenter;



    @Override
    public void onSuccess(@NotNull ServeOrderDetail result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The view is looked up at delivery time through accessView; a null there means no view is
        // attached, and the detail is dropped.
        ServeDetailContract.ServeDetailView view = ServeOrderPresenter.accessView(this.presenter);
        if(view != null) {
            view.showDetail(result);
        }
    }
}
