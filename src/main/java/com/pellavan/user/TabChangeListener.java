/*
 * When the tab with id "message" is selected, this hides the message red dot if it is currently
 * visible; other tab ids change nothing.
 */
package com.pellavan.user;

import android.view.View;
import android.widget.TabHost;

import kotlin.jvm.internal.Intrinsics;

final class TabChangeListener implements TabHost.OnTabChangeListener {
   final MainActivity activity;

   TabChangeListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onTabChanged(String tabId) {
      if (Intrinsics.areEqual(tabId, "message")) {
         View redDot = MainActivity.getMessageRedDot(this.activity);
         // 0 is View.VISIBLE and 8 is View.GONE, so the dot is also taken out of the layout.
         if (redDot != null && redDot.getVisibility() == 0) {
            redDot = MainActivity.getMessageRedDot(this.activity);
            if (redDot != null) {
               redDot.setVisibility(8);
            }
         }
      }

   }
}
