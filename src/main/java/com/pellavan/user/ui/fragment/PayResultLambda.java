/*
 * Zero-argument function object run on the UI thread after an Alipay payment. It turns the raw
 * result map into a PayResult and tells WebFragment whether the payment succeeded.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.data.entity.PayResult;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PayResultLambda extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        this.invokePayResult();
        return Unit.INSTANCE;
    }

    public final void invokePayResult() {
        PayResult payResult = new PayResult(payResultMap);
        payResult.getResult();
        // The status is compared with Intrinsics.areEqual, so a null status counts as failure
        // instead of throwing.
        String resultStatus = payResult.getResultStatus();
        // "9000" is the success status of the payment SDK
        if (Intrinsics.areEqual(resultStatus, "9000")) {
            // The fragment is reached through the enclosing PayTaskLambda.
            this.outer.fragment.paySuccess();
        } else {
            this.outer.fragment.showToast(" 支付失败");
        }

    }

    PayResultLambda(PayTaskLambda outer, Map payResultMap) {
        super(0);
        this.outer = outer;
        this.payResultMap = payResultMap;
    }
    final PayTaskLambda outer;
    final Map payResultMap;
}
