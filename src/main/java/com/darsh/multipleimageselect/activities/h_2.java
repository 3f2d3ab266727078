package com.darsh.multipleimageselect.activities;

import android.database.ContentObserver;
import android.os.Handler;

class h_2 extends ContentObserver {
   final ImageSelectActivity a;

   h_2(ImageSelectActivity activity, Handler handler) {
      super(handler);
      this.a = activity;
   }

   @Override
   public void onChange(boolean selfChange) {
      this.a.startImageQuery();
   }
}
