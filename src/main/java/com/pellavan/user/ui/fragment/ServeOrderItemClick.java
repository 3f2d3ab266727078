/*
 * Adapts a one-argument Kotlin function to serve-order item clicks: invoke casts the clicked item,
 * and openServeDetail starts the serve detail screen with the record number and the fragment's
 * type as extras.
 */
package com.pellavan.user.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.data.entity.ServeOrderInfo;
import com.pellavan.user.ui.activity.ServeDetailActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

// Opens the detail page of a clicked serve order.
final class ServeOrderItemClick extends Lambda implements Function1 {
    final com.pellavan.user.ui.fragment.ServeOrderFragment fragment;
    
    ServeOrderItemClick(com.pellavan.user.ui.fragment.ServeOrderFragment fragment) {
        // Arity one matches the single clicked item that Function1 receives.
        super(1);
        this.fragment = fragment;
    }
    
    public final void openServeDetail(@org.jetbrains.annotations.NotNull
    com.pellavan.user.data.entity.ServeOrderInfo it) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click is then ignored.
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, ServeDetailActivity.class,
                    new Pair[]{TuplesKt.to("order_no", it.getRecordNo()), TuplesKt.to("type", Integer.valueOf(fragment.getType()))});
        }
    }
    
    @Override
    public Object invoke(Object o) {
        // Any argument that is not a ServeOrderInfo fails here with ClassCastException.
        openServeDetail((ServeOrderInfo) o);
        return Unit.INSTANCE;
    }
}
