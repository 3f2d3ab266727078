/*
 * Handles each location permission result from RxPermissions for MainActivity. When coarse or fine
 * location is granted, it creates the AMap location client if the activity has none and starts
 * locating. When a permission is denied, it shows a short toast that contains the permission's
 * name.
 */
package com.pellavan.user;

import android.widget.Toast;

import com.amap.api.location.AMapLocationClient;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class LocationPermissionConsumer implements Consumer<Permission> {
   final MainActivity activity;

   LocationPermissionConsumer(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Permission permission) {
      if (permission.granted) {
         if (Intrinsics.areEqual(permission.name, "android.permission.ACCESS_COARSE_LOCATION") || Intrinsics.areEqual(permission.name, "android.permission.ACCESS_FINE_LOCATION")) {
            // Creating the client only when it is missing means a grant for coarse and then for
            // fine location sets it up once, not twice.
            if (this.activity.getMLocationClient() == null) {
               MainActivity.setupLocationClient(this.activity);
            }

            AMapLocationClient client = this.activity.getMLocationClient();
            // The null check covers the case where setupLocationClient leaves no client in place.
            if (client != null) {
               client.startLocation();
            }
         }
      } else if (permission.shouldShowRequestPermissionRationale) {
         Toast toast = Toast.makeText(this.activity, "" + permission.name + "", 0);
         toast.show();
      } else {
         Toast toast = Toast.makeText(this.activity, "" + permission.name + "", 0);
         toast.show();
      }

   }
}
