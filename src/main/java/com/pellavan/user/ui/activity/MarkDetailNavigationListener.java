/*
 * A Kotlin Function1 that receives the index picked from a map list and starts navigation to the
 * mark's position through MapNavigator. Choice 0 navigates to a "latitude,longitude" string. Any
 * other index navigates by the address shown on the detail screen, passing the coordinates
 * separately.
 */
package com.pellavan.user.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import com.common.basic.navigation.MapNavigator;
import com.pellavan.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkDetailNavigationListener extends Lambda implements Function1 {
  final String latitude;
  final MarkDetailActivity activity;

  /**
   * Example: latitude "30.1" with longitude "120.2" under choice 0 gives the target "30.1,120.2".
   */
  public final void handleResult(int choice) {
    MapNavigator mapNavigator;
    if (choice == 0) {
      mapNavigator = MapNavigator.instance;
      Activity hostActivity = activity;
      String packageName = activity.getPackageName();
      // Kotlin's intrinsic check throws if the package name is null, naming "packageName".
      Intrinsics.checkExpressionValueIsNotNull(packageName, "packageName");
      mapNavigator.navigate(hostActivity, packageName, latitude + "," + activity.getLongitude());
    } else {
      mapNavigator = MapNavigator.instance;
      Activity hostActivity = activity;
      String packageName = activity.getPackageName();
      Intrinsics.checkExpressionValueIsNotNull(packageName, "packageName");
      TextView address = (TextView) activity._$_findCachedViewById(R.id.mark_detail_address);
      Intrinsics.checkExpressionValueIsNotNull(address, "mark_detail_address");
      String addressText = address.getText().toString();
      String longitude = activity.getLongitude();
      // A null longitude is sent as an empty string on the address path.
      if (longitude == null) {
        longitude = "";
      }

      mapNavigator.navigateWithAddress(hostActivity, packageName, addressText, latitude, longitude);
    }

  }

  @Override
  public Object invoke(Object result) {
    // The argument must be a Number, or the cast throws ClassCastException. Kotlin callers receive
    // Unit.
    this.handleResult(((Number) result).intValue());
    return Unit.INSTANCE;
  }

  MarkDetailNavigationListener(String latitude, MarkDetailActivity activity) {
    // The arity passed to Lambda is 1, matching Function1.
    super(1);
    this.latitude = latitude;
    this.activity = activity;
  }
}
