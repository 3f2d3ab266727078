package com.pellavan.user.ui.fragment;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Forwards the outcome of a single permission request to the fragment of the hosting chrome
 * client: grant goes to takeOf, denial to showPermissionDialogOf.
 */
public final class WebPermissionListener implements PermissionListener {
   WebPermissionListener(WebFragment.MyWebChromeClient host) {
      this.host = host;
   }

   @Override
   public void onPermissionGranted(@k.d.a.d_2 PermissionGrantedResponse response) {
      WebFragment.takeOf(this.host.fragment);
   }

   @Override
   public void onPermissionDenied(@k.d.a.d_2 PermissionDeniedResponse response) {
      WebFragment.showPermissionDialogOf(this.host.fragment);
   }

   @Override
   public void onPermissionRationaleShouldBeShown(@k.d.a.e_2 PermissionRequest permission, @k.d.a.d_2 PermissionToken token) {
      // No rationale is shown; the pending request is cancelled instead of continued.
      token.cancelPermissionRequest();
   }

   final WebFragment.MyWebChromeClient host;
}
