/*
 * Action run by the confirm button of the cancel dialog in ServeDetailActivity. invoke reads the
 * order and the reason from the activity at that moment, starts the presenter's cancel and returns
 * Unit, as Function0 requires.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.data.entity.ServeOrderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calling this cancels the current order.
 */
final class ServeDetailCancelAction extends Lambda implements Function0 {
    final ServeDetailActivity activity;

    @Override
    public Object invoke() {
        cancelOrder();
        return Unit.INSTANCE;
    }

    /**
     * Calls cancelOrder with the recordNo and the currently selected reason. It does nothing when
     * the order or its recordNo is null.
     */
    public final void cancelOrder() {
        ServeOrderInfo mOrderInfo = this.activity.getMOrderInfo();
        if (mOrderInfo != null) {
            String recordNo = mOrderInfo.getRecordNo();
            if (recordNo != null) {
                this.activity.getMPresenter().cancelOrder(recordNo, this.activity.getMSelectReson());
            }
        }
    }

    ServeDetailCancelAction(ServeDetailActivity activity) {
        // Lambda takes the function's arity, and 0 matches the no-argument invoke.
        super(0);
        this.activity = activity;
    }
}
