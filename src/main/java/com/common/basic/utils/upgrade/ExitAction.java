/*
 * A shared singleton Kotlin function with no arguments that ends the process with status 0, but
 * only when the update manager reports a forced update; otherwise it returns without effect.
 */
package com.common.basic.utils.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExitAction extends Lambda implements Function0 {
   public static final ExitAction INSTANCE = new ExitAction();

   ExitAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.exitApp();
      return Unit.INSTANCE;
   }

   public final void exitApp() {
      if (UpdateManager.instance.isForceUpdate()) {
         System.exit(0);
      }

   }
}
