/*
 * Takes a boolean permission result and sends the update dialog down one of two paths: start the
 * download when the result is true, or handle the denial when it is false.
 */
package com.common.basic.utils.upgrade;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class BooleanResultConsumer<T> implements Consumer<Boolean> {
   final UpdateDialog dialog;

   BooleanResultConsumer(UpdateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void accept(Boolean granted) {
      // A null result throws here, before either branch runs.
      Intrinsics.checkExpressionValueIsNotNull(granted, "");
      if (granted) {
         UpdateDialog.startDownload(this.dialog);
      } else {
         UpdateDialog.onPermissionDenied(this.dialog);
      }

   }
}
