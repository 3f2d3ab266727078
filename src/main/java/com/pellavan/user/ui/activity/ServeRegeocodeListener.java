/*
 * Reverse-geocode callback for the serve screen. On success it stores the result's ad code on the
 * activity and shows the formatted address in the relief_address text view. Any other code shows a
 * failure toast. Forward geocode results are ignored.
 */
package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.pellavan.user.R;

import org.jetbrains.annotations.Nullable;

public final class ServeRegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

  final ServeActivity activity;

  ServeRegeocodeListener(ServeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGeocodeSearched(@Nullable GeocodeResult result, int code) {

  }

  @Override
  public void onRegeocodeSearched(@Nullable RegeocodeResult result, int code) {
    // 1000 is the success code of the search
    if (code == 1000) {
      // A null result or address stores a null ad code, which overwrites any earlier value instead
      // of keeping it.
      activity.setMAdCode(result != null && (result.getRegeocodeAddress() != null) ? result.getRegeocodeAddress().getAdCode() : null);
      TextView reliefAddress0 = (TextView) activity._$_findCachedViewById(R.id.relief_address);
      RegeocodeAddress regeocodeAddress = result != null ? result.getRegeocodeAddress() : null;
      // The same null chain passes null to the text view, which TextView shows as empty text.
      reliefAddress0.setText(regeocodeAddress != null ? regeocodeAddress.getFormatAddress() : null);
    } else {
      activity.showToast("搜索地址失败");
    }
  }
}
