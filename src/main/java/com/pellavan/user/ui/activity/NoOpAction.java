/*
 * Kotlin zero-argument function whose invoke runs an empty body and returns Unit; a single shared
 * INSTANCE is created when the class loads.
 */
package com.pellavan.user.ui.activity;

final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final com.pellavan.user.ui.activity.NoOpAction INSTANCE;
    
    @java.lang.Override
    public java.lang.Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
    
    // Intentionally does nothing.
    public final void run() {
    }
    
    NoOpAction() {
        super(0);
    }
    
    static {
        INSTANCE = new NoOpAction();
    }
}
