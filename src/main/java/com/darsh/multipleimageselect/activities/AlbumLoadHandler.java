package com.darsh.multipleimageselect.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class AlbumLoadHandler extends Handler {
   final AlbumSelectActivity a;

   AlbumLoadHandler(AlbumSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void handleMessage(Message message) {
      switch(message.what) {
      case 2001:
         this.a.loadingBar.setVisibility(View.VISIBLE);
         this.a.albumGrid.setVisibility(View.INVISIBLE);
         break;
      case 2002:
         if (this.a.albumAdapter == null) {
            this.a.albumAdapter = new com.darsh.multipleimageselect.adapters.CustomAlbumSelectAdapter(this.a.getApplicationContext(), this.a.albumList);
            this.a.albumGrid.setAdapter(this.a.albumAdapter);
            this.a.loadingBar.setVisibility(View.INVISIBLE);
            this.a.albumGrid.setVisibility(View.VISIBLE);
            this.a.fitColumns(this.a.getResources().getConfiguration().orientation);
         } else {
            this.a.albumAdapter.notifyDataSetChanged();
         }
         break;
      case 2003:
         this.a.watchMediaStore();
         this.a.startAlbumQuery();
         break;
      case 2004:
         this.a.askReadPermission();
         this.a.loadingBar.setVisibility(View.INVISIBLE);
         this.a.albumGrid.setVisibility(View.INVISIBLE);
         break;
      case 2005:
         this.a.loadingBar.setVisibility(View.INVISIBLE);
         this.a.errorText.setVisibility(View.VISIBLE);
         break;
      default:
         super.handleMessage(message);
      }

   }
}
