/*
 * Routes the result of a single Dexter permission request back to the fragment that owns the
 * chrome client. A grant leads to take, a denial to showPermissionDialog.
 */
package com.pellavan.user.ui.fragment;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class WebPermissionListener implements PermissionListener {
   WebPermissionListener(WebFragment.MyWebChromeClient host) {
      this.host = host;
   }

   @Override
   public void onPermissionGranted(@org.jetbrains.annotations.NotNull PermissionGrantedResponse response) {
      this.host.fragment.take();
   }

   @Override
   public void onPermissionDenied(@org.jetbrains.annotations.NotNull PermissionDeniedResponse response) {
      this.host.fragment.showPermissionDialog();
   }

   @Override
   public void onPermissionRationaleShouldBeShown(@org.jetbrains.annotations.Nullable PermissionRequest permission, @org.jetbrains.annotations.NotNull PermissionToken token) {
      // No rationale is shown; the pending request is cancelled instead.
      token.cancelPermissionRequest();
   }

   final WebFragment.MyWebChromeClient host;
}
