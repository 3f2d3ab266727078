/*
 * Background body of the payment flow. Invoked with an Anko async context, it calls the Alipay
 * PayTask.payV2 with the order's key, then posts the returned map to the UI thread wrapped in a
 * PayResultRunnable.
 */
package com.pellavan.user.ui.activity;

import com.alipay.sdk.app.PayTask;
import com.pellavan.user.data.entity.PayInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.anko.AnkoAsyncContext;

final class PayTaskFunction extends Lambda implements Function1 {
    final PayInfo info;
    final PayActivity activity;

    public final void payAsync(@NotNull AnkoAsyncContext<PayActivity> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "");
        Map payV2 = new PayTask(this.activity).payV2(this.info.getAliKey(), true);
        // Views may only be touched on the UI thread, so the result handling is posted there
        // instead of running on this background thread.
        this.activity.runOnUiThread(new PayResultRunnable(this, payV2));
    }

    PayTaskFunction(PayInfo payInfo, PayActivity payActivity) {
        super(1);
        this.info = payInfo;
        this.activity = payActivity;
    }

    @Override
    public Object invoke(Object obj) {
        payAsync((AnkoAsyncContext) obj);
        return Unit.INSTANCE;
    }
}
