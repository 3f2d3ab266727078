/*
 * Takes the camera permission result for the main screen's scan button. When it is granted,
 * ScanCodeActivity is opened for a result; otherwise a short toast appears.
 */
package com.pellavan.user;

import android.widget.Toast;

import com.pellavan.user.ui.activity.ScanCodeActivity;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

final class CameraPermissionConsumer<T> implements Consumer<Boolean> {
   final ScanButtonClickListener listener;

   CameraPermissionConsumer(ScanButtonClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final void accept(Boolean granted) {
      Intrinsics.checkExpressionValueIsNotNull(granted, "");
      if (granted) {
         Class<ScanCodeActivity> target = ScanCodeActivity.class;
         MainActivity activity = this.listener.activity;
         // The result returns to MainActivity's onActivityResult with request code 10002; the
         // empty Pair array means no extras are attached.
         AnkoInternals.internalStartActivityForResult(activity, target, 10002, new Pair[0]);
      } else {
         // 0 is Toast.LENGTH_SHORT.
         Toast toast = Toast.makeText(this.listener.activity, "请打开相机权限", 0);
         toast.show();
      }

   }
}
