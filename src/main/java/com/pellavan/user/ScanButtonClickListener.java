/*
 * Handles the scan button. With no area code yet, it calls initGPS instead of scanning; with one,
 * and when the activity's camera permission check passes, it requests CAMERA and lets
 * CameraPermissionConsumer open the scanner.
 */
package com.pellavan.user;

import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

final class ScanButtonClickListener implements View.OnClickListener {
   final MainActivity activity;

   ScanButtonClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CharSequence adCode = this.activity.getMAdCode();
      // Both null and a zero-length code count as empty here.
      boolean isEmpty = true;
      if (adCode != null && adCode.length() != 0) {
         isEmpty = false;
      }

      if (isEmpty) {
         this.activity.initGPS();
      } else {
         if (MainActivity.checkCameraPermission(this.activity)) {
            new RxPermissions(this.activity).request("android.permission.CAMERA").subscribe(new CameraPermissionConsumer(this));
         }
      }

   }
}
