package com.pellavan.user.ui.fragment;

import android.webkit.WebView;

import f.xa;

/**
 * Deferred action that, when invoked through g, downloads the image named by the extra of the
 * long-pressed element.
 */
final class WebHitTestAction extends f.l.b.J implements f.l.a.a_2 {
   final SavePicLongClickListener owner;
   final WebView.HitTestResult hitTestResult;

   @Override
   public Object g() {
      this.applyExtra();
      return xa.a;
   }

   // Hands the extra of the long-pressed element to the fragment
   public final void applyExtra() {
      WebFragment fragment = this.owner.fragment;
      WebView.HitTestResult result = this.hitTestResult;
      WebFragment.downloadImageOf(fragment, result.getExtra());
   }

   WebHitTestAction(SavePicLongClickListener owner, WebView.HitTestResult hitTestResult) {
      super(0);
      this.owner = owner;
      // The hit-test result is captured here and read only when the action runs.
      this.hitTestResult = hitTestResult;
   }
}
