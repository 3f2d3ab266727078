/*
 * Passes a click on the album screen's back control to the activity's onBackPressed, so it acts
 * like the system back key.
 */
package com.darsh.multipleimageselect.activities;

import android.view.View;

class AlbumBackClickListener implements View.OnClickListener {
   final AlbumSelectActivity activity;

   AlbumBackClickListener(AlbumSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackPressed();
   }
}
