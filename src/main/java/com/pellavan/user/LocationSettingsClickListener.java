/*
 * A dialog button listener that shows a short hint toast and opens the system location source
 * settings screen, with the result tagged 10004 for MainActivity.
 */
package com.pellavan.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;


final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
   final MainActivity activity;

   LocationSettingsClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // This action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS.
      Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
      Toast toast = Toast.makeText(this.activity, "打开后直接点击返回键即可，若不打开返回下次将再次出现", 0);
      toast.show();
      this.activity.startActivityForResult(intent, 10004);
   }
}
