/*
 * A Kotlin function with no arguments, run when the download completes. It sets the update
 * dialog's status to its done constant and then refreshes the dialog, in that order.
 */
package com.common.basic.utils.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateSuccessAction extends Lambda implements Function0 {
   final UpdateDialog dialog;

   UpdateSuccessAction(UpdateDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public Object invoke() {
      this.onUpdateDone();
      return Unit.INSTANCE;
   }

   public final void onUpdateDone() {
      UpdateDialog.setStatus(this.dialog, UpdateDialog.STATUS_DONE);
      UpdateDialog.refreshStatus(this.dialog);
   }
}
