/*
 * Runs on the UI thread after a payment call returns. It wraps the raw result map in PayResult,
 * then reports either success or a message to the pay activity through the task's activity
 * reference.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.data.entity.PayResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

final class PayResultRunnable implements Runnable {
    final PayTaskFunction task;
    final Map payResultMap;

    PayResultRunnable(PayTaskFunction payTaskFunction, Map map) {
        this.task = payTaskFunction;
        this.payResultMap = map;
    }

    @Override
    public final void run() {
        PayResult payResult = new PayResult(this.payResultMap);
        payResult.getResult();
        // status "9000" means the payment went through
        if (Intrinsics.areEqual(payResult.getResultStatus(), "9000")) {
            this.task.activity.paySuccess();
        } else {
            this.task.activity.showMessage("");
        }
    }
}
