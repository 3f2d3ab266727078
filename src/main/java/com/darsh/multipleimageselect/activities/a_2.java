package com.darsh.multipleimageselect.activities;

import android.view.View;

class a_2 implements View.OnClickListener {
   final AlbumSelectActivity a;

   a_2(AlbumSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void onClick(View view) {
      this.a.onBackPressed();
   }
}
