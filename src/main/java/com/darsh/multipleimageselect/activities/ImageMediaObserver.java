package com.darsh.multipleimageselect.activities;

import android.database.ContentObserver;
import android.os.Handler;

class ImageMediaObserver extends ContentObserver {
   final ImageSelectActivity a;

   ImageMediaObserver(ImageSelectActivity activity, Handler handler) {
      super(handler);
      this.a = activity;
   }

   @Override
   public void onChange(boolean selfChange) {
      this.a.startImageQuery();
   }
}
