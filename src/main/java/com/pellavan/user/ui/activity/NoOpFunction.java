/*
 * Shared singleton zero-argument Kotlin function that does nothing and returns Unit, for places
 * that need a Function0 callback but no action.
 */
package com.pellavan.user.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpFunction extends Lambda implements Function0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpFunction() {
        // super(0) sets the lambda's arity to zero.
        super(0);
    }

    public final void doNothing() {
    }
}
