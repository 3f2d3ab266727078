/*
 * The AMap location callback for MainActivity. When the error code is 0, it saves the area code to
 * SpCache under "adCode", copies it to the activity and stops location updates, so only one
 * successful fix is used. Any other code shows a short toast and logs the code and its error info
 * under the tag "AmapError".
 */
package com.pellavan.user;

import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import com.common.basic.cache.SpCache;
import kotlin.jvm.internal.Intrinsics;

final class LocationResultListener implements AMapLocationListener {
   final MainActivity activity;

   LocationResultListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLocationChanged(AMapLocation location) {
      Intrinsics.checkExpressionValueIsNotNull(location, "");
      if (location.getErrorCode() == 0) {
         SpCache store = SpCache.INSTANCE;
         String adCode = location.getAdCode();
         // A null adCode throws here, before anything is stored.
         Intrinsics.checkExpressionValueIsNotNull(adCode, "it.adCode");
         store.put("adCode", adCode);
         // Once this is set, the scan button stops calling initGPS and goes on to the camera
         // permission check.
         this.activity.setMAdCode(location.getAdCode());
         AMapLocationClient client = this.activity.getMLocationClient();
         if (client != null) {
            client.stopLocation();
         }
      } else {
         // 0 as the last argument is Toast.LENGTH_SHORT.
         Toast toast = Toast.makeText(this.activity, "定位失败,请开启定位，否则影响使用", 0);
         toast.show();
         Log.e("AmapError", "location Error, ErrCode:" + Integer.valueOf(location.getErrorCode()) + ", errInfo:" + location.getErrorInfo());
      }

   }
}
