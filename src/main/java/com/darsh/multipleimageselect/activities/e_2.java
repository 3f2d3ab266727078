package com.darsh.multipleimageselect.activities;

import android.view.View;

class e_2 implements View.OnClickListener {
   final ImageSelectActivity a;

   e_2(ImageSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void onClick(View view) {
      this.a.onBackPressed();
   }
}
