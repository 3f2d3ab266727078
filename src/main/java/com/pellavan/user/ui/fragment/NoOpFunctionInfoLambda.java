/*
 * Two-argument Kotlin function object that ignores a FunctionInfo and a String, held as one shared
 * stateless instance.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.data.entity.FunctionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpFunctionInfoLambda extends Lambda implements Function2 {

    public final void doNothing(FunctionInfo functionInfo, String s) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both casts still run, so arguments of other types throw ClassCastException even though
        // neither value is used.
        this.doNothing((FunctionInfo)p1, (String)p2);
        return Unit.INSTANCE;
    }

    NoOpFunctionInfoLambda() {
        super(2);
    }
    public static final NoOpFunctionInfoLambda instance = new NoOpFunctionInfoLambda();
}
