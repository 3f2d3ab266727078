package com.darsh.multipleimageselect.activities;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener {
   final ImageSelectActivity a;

   ImageBackClickListener(ImageSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void onClick(View view) {
      this.a.onBackPressed();
   }
}
