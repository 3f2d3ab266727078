package com.pellavan.user.presenter;

import base.common.lib.mvp.core.view.BaseView;
import base.common.lib.rx.BaseObserver;

import com.pellavan.user.contract.ServeDetailContract;
import com.pellavan.user.data.entity.ServeOrderDetail;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Sends order details to the ServeOrderPresenter's view.
 */
public final class ServeOrderDetailObserver extends BaseObserver<ServeOrderDetail> {

    ServeOrderDetailObserver(ServeOrderPresenter presenter, BaseView view) {
        super(view, 0, 2, null);
        this.presenter = presenter;
    }

    final ServeOrderPresenter presenter;



    @Override
    public void onSuccess(@NotNull ServeOrderDetail result) {
        Intrinsics.f(result, "result");
        // The view may be gone when the response arrives; the details are then dropped.
        ServeDetailContract.ServeDetailView view = ServeOrderPresenter.accessView(this.presenter);
        if(view != null) {
            view.showDetail(result);
        }
    }
}
