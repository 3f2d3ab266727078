/*
 * A ContentObserver that restarts the activity's image query whenever the observed content
 * changes. Its callbacks are posted to the Handler passed to the constructor.
 */
package com.darsh.multipleimageselect.activities;

import android.database.ContentObserver;
import android.os.Handler;

class ImageMediaObserver extends ContentObserver {
   final ImageSelectActivity activity;

   ImageMediaObserver(ImageSelectActivity activity, Handler handler) {
      super(handler);
      this.activity = activity;
   }

   @Override
   public void onChange(boolean selfChange) {
      this.activity.startImageQuery();
   }
}
