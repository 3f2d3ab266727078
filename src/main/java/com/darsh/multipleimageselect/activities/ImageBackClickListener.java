/*
 * Passes a click on the image screen's back control to the activity's onBackPressed, so it acts
 * like the system back key.
 */
package com.darsh.multipleimageselect.activities;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener {
   final ImageSelectActivity activity;

   ImageBackClickListener(ImageSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackPressed();
   }
}
