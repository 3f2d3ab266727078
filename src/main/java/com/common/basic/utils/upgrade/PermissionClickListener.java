/*
 * On a click, asks the update dialog to request permission on Android 6.0 (API 23) and later,
 * where runtime permissions exist. On older versions it starts the download directly.
 */
package com.common.basic.utils.upgrade;

import android.os.Build;
import android.view.View;

final class PermissionClickListener implements View.OnClickListener {
   final UpdateDialog dialog;

   PermissionClickListener(UpdateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         UpdateDialog.requestPermission(this.dialog);
      } else {
         UpdateDialog.startDownload(this.dialog);
      }

   }
}
