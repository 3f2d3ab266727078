package com.darsh.multipleimageselect.activities;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

class AlbumMediaObserver extends ContentObserver {
   final AlbumSelectActivity a;

   AlbumMediaObserver(AlbumSelectActivity activity, Handler handler) {
      super(handler);
      this.a = activity;
   }

   @Override
   public void onChange(boolean selfChange, Uri uri) {
      this.a.startAlbumQuery();
   }
}
