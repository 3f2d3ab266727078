/*
 * A ContentObserver that reruns the activity's album query on every reported change. Its callbacks
 * are delivered on the Handler passed to the constructor.
 */
package com.darsh.multipleimageselect.activities;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

class AlbumMediaObserver extends ContentObserver {
   final AlbumSelectActivity activity;

   AlbumMediaObserver(AlbumSelectActivity activity, Handler handler) {
      super(handler);
      this.activity = activity;
   }

   @Override
   public void onChange(boolean selfChange, Uri uri) {
      this.activity.startAlbumQuery();
   }
}
