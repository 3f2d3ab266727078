/*
 * A Handler that turns message codes 2001 to 2005 into album-screen states by reading and writing
 * the activity's loading bar, grid, adapter, album list and error text directly. The no-argument
 * Handler constructor binds it to the looper of the thread that creates it, so the views are
 * touched on that thread.
 */
package com.darsh.multipleimageselect.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class AlbumLoadHandler extends Handler {
   final AlbumSelectActivity activity;

   AlbumLoadHandler(AlbumSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message message) {
      switch(message.what) {
      case 2001:
         // 2001 is the loading state: the spinner is shown and the grid is hidden.
         this.activity.loadingBar.setVisibility(View.VISIBLE);
         this.activity.albumGrid.setVisibility(View.INVISIBLE);
         break;
      case 2002:
         // On the first load this builds the adapter over albumList, shows the grid and fits the
         // columns to the current orientation. Later loads only tell the existing adapter that its
         // data changed.
         if (this.activity.albumAdapter == null) {
            this.activity.albumAdapter = new com.darsh.multipleimageselect.adapters.CustomAlbumSelectAdapter(this.activity.getApplicationContext(), this.activity.albumList);
            this.activity.albumGrid.setAdapter(this.activity.albumAdapter);
            this.activity.loadingBar.setVisibility(View.INVISIBLE);
            this.activity.albumGrid.setVisibility(View.VISIBLE);
            this.activity.fitColumns(this.activity.getResources().getConfiguration().orientation);
         } else {
            this.activity.albumAdapter.notifyDataSetChanged();
         }
         break;
      case 2003:
         // The media-store observer is registered before the first query starts.
         this.activity.watchMediaStore();
         this.activity.startAlbumQuery();
         break;
      case 2004:
         // Both the spinner and the grid stay hidden while the permission request is open.
         this.activity.askReadPermission();
         this.activity.loadingBar.setVisibility(View.INVISIBLE);
         this.activity.albumGrid.setVisibility(View.INVISIBLE);
         break;
      case 2005:
         this.activity.loadingBar.setVisibility(View.INVISIBLE);
         this.activity.errorText.setVisibility(View.VISIBLE);
         break;
      default:
         // Any other code goes to the default Handler handling.
         super.handleMessage(message);
      }

   }
}
