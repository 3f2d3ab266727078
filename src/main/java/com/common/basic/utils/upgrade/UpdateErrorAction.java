/*
 * A Kotlin function with one argument, used as an error callback. It takes a Throwable, sets the
 * update dialog's status to its error constant and then refreshes the dialog so the new status
 * appears.
 */
package com.common.basic.utils.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UpdateErrorAction extends Lambda implements Function1 {
   final UpdateDialog dialog;

   UpdateErrorAction(UpdateDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object value) {
      // An argument that is not a Throwable fails this cast with ClassCastException.
      this.handleError((Throwable)value);
      return Unit.INSTANCE;
   }

   public final void handleError(@NotNull Throwable error) {
      // A null error throws here, before the status is changed.
      Intrinsics.checkParameterIsNotNull(error, "");
      UpdateDialog.setStatus(this.dialog, UpdateDialog.STATUS_ERROR);
      UpdateDialog.refreshStatus(this.dialog);
   }
}
