/*
 * Kotlin function object run when a coupon is picked in CouponChildFragment; in selection mode it
 * returns the coupon to the calling activity and closes it.
 */
package com.pellavan.user.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.pellavan.user.data.entity.CouponInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CouponSelectLambda extends Lambda implements Function1 {

    public final void handleCouponSelected(CouponInfo it) {
        // When the fragment is not in selection mode, the pick is ignored.
        if (this.fragment.isCanSelect()) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                Intent data = new Intent();
                data.putExtra("id", it.getId());
                data.putExtra("money", it.getAmount());
                // "id" and "money" carry the coupon's id and amount back
                // to the caller.
                activity.setResult(Activity.RESULT_OK, data);
            }

            // Finish runs after setResult, so the result is already attached when the activity
            // closes; both calls are skipped if the fragment is detached.
            Activity host = this.fragment.getActivity();
            if (host != null) {
                host.finish();
            }
        }

    }

    @Override
    public Object invoke(Object p1) {
        this.handleCouponSelected((CouponInfo)p1);
        return Unit.INSTANCE;
    }

    CouponSelectLambda(CouponChildFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    final CouponChildFragment fragment;
}
