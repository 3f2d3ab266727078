/*
 * A shared no-op Kotlin Function0: INSTANCE takes zero arguments, and invoke runs the empty
 * doNothing and returns Unit.INSTANCE.
 */
package com.pellavan.user.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyUnitLambda extends Lambda
        implements Function0 {

    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    EmptyUnitLambda() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
