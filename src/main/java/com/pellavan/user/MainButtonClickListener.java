/*
 * Sends clicks on the main button to MainActivity's static handleMainButtonClick, passing in the
 * activity that owns the listener.
 */
package com.pellavan.user;

import android.view.View;

final class MainButtonClickListener implements View.OnClickListener {
   final MainActivity activity;

   MainButtonClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity.handleMainButtonClick(this.activity);
   }
}
