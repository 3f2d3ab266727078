/*
 * Function object with an Anko async-context receiver. It runs the Alipay payV2 call with the
 * value from payInfo.getAliKey() and posts the resulting map to the UI thread for handling.
 */
package com.pellavan.user.ui.fragment;

import com.alipay.sdk.app.PayTask;
import com.pellavan.user.data.entity.PayInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;

final class PayTaskLambda extends Lambda implements Function1 {

    public final void payAndHandle(AnkoAsyncContext<WebFragment> receiver) {
        PayTask payTask = new PayTask(this.fragment.getActivity());
        // payV2 blocks until the pay flow ends, so the result is handed to runOnUiThread instead
        // of touching the fragment here.
        Map payResultMap = payTask.payV2(this.payInfo.getAliKey(), true);
        com.pawegio.kandroid.KThreadKt.runOnUiThread(new PayResultLambda(this, payResultMap));
    }

    @Override
    public Object invoke(Object p1) {
        this.payAndHandle((AnkoAsyncContext) p1);
        return Unit.INSTANCE;
    }

    PayTaskLambda(WebFragment fragment, PayInfo payInfo) {
        super(1);
        this.fragment = fragment;
        this.payInfo = payInfo;
    }
    final WebFragment fragment;
    final PayInfo payInfo;
}
