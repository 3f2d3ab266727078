/*
 * A Kotlin function with one argument that takes rxdownload4 Progress values and passes each one
 * on to the update dialog's download-update handler.
 */
package com.common.basic.utils.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateProgressAction extends Lambda implements Function1 {
   final UpdateDialog dialog;

   UpdateProgressAction(UpdateDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a Progress; any other type fails this cast.
      this.onProgress((zlc.season.rxdownload4.Progress)value);
      return Unit.INSTANCE;
   }

   public final void onProgress(zlc.season.rxdownload4.Progress item) {
      // A null progress item throws here and is never forwarded.
      Intrinsics.checkExpressionValueIsNotNull(item, "");
      UpdateDialog.onDownloadUpdate(this.dialog, item);
   }
}
