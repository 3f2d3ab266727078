/*
 * On a click, cancels the update dialog's running task and then dismisses the dialog, in that
 * order.
 */
package com.common.basic.utils.upgrade;

import android.view.View;

final class DialogActionClickListener implements View.OnClickListener {
   final UpdateDialog dialog;

   DialogActionClickListener(UpdateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      UpdateDialog.cancelTask(this.dialog);
      UpdateDialog.dismissDialog(this.dialog);
   }
}
