/*
 * A zero-argument Kotlin function whose invoke runs the empty doNothing and returns Unit; INSTANCE
 * is one shared copy.
 */
package com.pellavan.user.ui.fragment;

import kotlin.Unit;

final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   NoOpAction() {
      super(0);
   }
}
