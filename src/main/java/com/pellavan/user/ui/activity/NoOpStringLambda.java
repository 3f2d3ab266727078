/*
 * Kotlin function object that takes a String, ignores it and returns Unit. The single INSTANCE can
 * be passed wherever a one-argument String callback is needed but no action is wanted.
 */
package com.pellavan.user.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NoOpStringLambda extends Lambda<Unit> implements Function1<String, Unit> {

    public static final NoOpStringLambda INSTANCE = new NoOpStringLambda();

    NoOpStringLambda() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    public final void onText(@NotNull String str) {
    }

    @Override
    public Unit invoke(String s) {
        onText(s);
        return Unit.INSTANCE;
    }
}
