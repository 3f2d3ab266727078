package com.darsh.multipleimageselect.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.darsh.multipleimageselect.R;

/**
 * A Handler that maps message codes 2001 to 2005 onto the image-selection screen, with the same
 * loading, grid, permission and error states as the album screen's handler. Codes 2003, 2004 and
 * 2005 are tested first in nested ifs, and only 2001, 2002 and unknown codes reach the switch. On
 * a reload it also takes the selection count from message.arg1 while a selection mode is open.
 */
class ImageLoadHandler extends Handler {
   final ImageSelectActivity activity;

   ImageLoadHandler(ImageSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message message) {
      int what = message.what;
      if (what != 2003) {
         if (what != 2004) {
            if (what != 2005) {
               switch(what) {
               case 2001:
                  this.activity.loadingBar.setVisibility(View.VISIBLE);
                  this.activity.imageGrid.setVisibility(View.INVISIBLE);
                  break;
               case 2002:
                  // The first load builds the adapter over imageList, shows the grid and fits the
                  // columns to the orientation. Later loads only notify the adapter.
                  if (this.activity.imageAdapter == null) {
                     this.activity.imageAdapter = new com.darsh.multipleimageselect.adapters.CustomImageSelectAdapter(this.activity.getApplicationContext(), this.activity.imageList);
                     this.activity.imageGrid.setAdapter(this.activity.imageAdapter);
                     this.activity.loadingBar.setVisibility(View.INVISIBLE);
                     this.activity.imageGrid.setVisibility(View.VISIBLE);
                     this.activity.fitColumns(this.activity.getResources().getConfiguration().orientation);
                  } else {
                     this.activity.imageAdapter.notifyDataSetChanged();
                     // arg1 is read only while a contextual mode is open; with arg1 = 3 the count
                     // becomes 3 and the title is rebuilt to match.
                     if (this.activity.selectionMode != null) {
                        this.activity.selectedCount = message.arg1;
                        this.activity.selectionMode.setTitle(this.activity.selectedCount + " " + this.activity.getString(R.string.selected));
                     }
                  }
                  break;
               default:
                  super.handleMessage(message);
               }
            } else {
               this.activity.loadingBar.setVisibility(View.INVISIBLE);
               this.activity.errorText.setVisibility(View.VISIBLE);
               // After the error text is shown, the message also goes to the default Handler
               // handling.
               super.handleMessage(message);
            }
         } else {
            // Both the spinner and the grid stay hidden while read permission is requested.
            this.activity.askReadPermission();
            this.activity.loadingBar.setVisibility(View.INVISIBLE);
            this.activity.imageGrid.setVisibility(View.INVISIBLE);
         }
      } else {
         // The media-store observer is registered before the image query starts.
         this.activity.watchMediaStore();
         this.activity.startImageQuery();
      }

   }
}
