package com.pellavan.user.ui.fragment;

import android.webkit.WebView;

import kotlin.Unit;

/**
 * Deferred action that, when invoked through invoke, downloads the image named by the extra of the
 * long-pressed element.
 */
final class WebHitTestAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final SavePicLongClickListener owner;
   final WebView.HitTestResult hitTestResult;

   @Override
   public Object invoke() {
      this.applyExtra();
      return Unit.INSTANCE;
   }

   // Hands the extra of the long-pressed element to the fragment
   public final void applyExtra() {
      WebFragment fragment = this.owner.fragment;
      WebView.HitTestResult result = this.hitTestResult;
      fragment.downloadImage(result.getExtra());
   }

   WebHitTestAction(SavePicLongClickListener owner, WebView.HitTestResult hitTestResult) {
      super(0);
      this.owner = owner;
      // The hit-test result is captured here and read only when the action runs.
      this.hitTestResult = hitTestResult;
   }
}
