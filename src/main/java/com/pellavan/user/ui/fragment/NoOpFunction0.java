/*
 * Zero-argument Kotlin function object that does nothing and returns Unit; one stateless shared
 * instance is kept in a static field.
 */
package com.pellavan.user.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpFunction0 extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    NoOpFunction0() {
        super(0);
    }
    public static final NoOpFunction0 instance = new NoOpFunction0();
}
