/*
 * Shared zero-argument function, reached through INSTANCE, whose invoke runs an empty body and
 * returns Unit.
 */
package com.pellavan.user.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpFunction0 extends Lambda implements Function0 {
    public static final NoOpFunction0 INSTANCE = new NoOpFunction0();

    NoOpFunction0() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
