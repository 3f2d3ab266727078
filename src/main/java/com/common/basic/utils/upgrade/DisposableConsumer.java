package com.common.basic.utils.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DisposableConsumer extends Lambda implements Function1 {
   final UpdateDialog dialog;

   DisposableConsumer(UpdateDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object value) {
      this.attachDisposable((zlc.season.rxdownload4.Progress)value);
      return Unit.INSTANCE;
   }

   public final void attachDisposable(zlc.season.rxdownload4.Progress item) {
      Intrinsics.checkExpressionValueIsNotNull(item, "");
      UpdateDialog.onDownloadUpdate(this.dialog, item);
   }
}
