/*
 * Kotlin zero-argument function object that does nothing and returns Unit, shared through
 * INSTANCE.
 */
package com.pellavan.user.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke() {
        this.noop();
        return Unit.INSTANCE;
    }

    public final void noop() {
    }

    NoOpCallback() {
        // Lambda's constructor takes the arity, which is zero here to match Function0.
        super(0);
    }
}
