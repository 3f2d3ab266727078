package com.darsh.multipleimageselect.activities;

import android.view.View;

class AlbumBackClickListener implements View.OnClickListener {
   final AlbumSelectActivity a;

   AlbumBackClickListener(AlbumSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void onClick(View view) {
      this.a.onBackPressed();
   }
}
