package com.darsh.multipleimageselect.activities;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

class d_2 extends ContentObserver {
   final AlbumSelectActivity a;

   d_2(AlbumSelectActivity activity, Handler handler) {
      super(handler);
      this.a = activity;
   }

   @Override
   public void onChange(boolean selfChange, Uri uri) {
      this.a.startAlbumQuery();
   }
}
