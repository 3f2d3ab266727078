/*
 * One-argument Kotlin function object that ignores a MallProduct; a single static instance serves
 * all callers.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.data.entity.MallProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpProductLambda extends Lambda implements Function1 {

    public final void doNothing(MallProduct it) {
    }

    @Override
    public Object invoke(Object p1) {
        // The cast runs before the empty body, so a non-MallProduct argument throws
        // ClassCastException.
        this.doNothing((MallProduct)p1);
        return Unit.INSTANCE;
    }

    NoOpProductLambda() {
        super(1);
    }
    public static final NoOpProductLambda instance = new NoOpProductLambda();
}
