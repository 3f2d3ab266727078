package com.darsh.multipleimageselect.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.darsh.multipleimageselect.R;

class ImageLoadHandler extends Handler {
   final ImageSelectActivity a;

   ImageLoadHandler(ImageSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void handleMessage(Message message) {
      int what = message.what;
      if (what != 2003) {
         if (what != 2004) {
            if (what != 2005) {
               switch(what) {
               case 2001:
                  this.a.loadingBar.setVisibility(View.VISIBLE);
                  this.a.imageGrid.setVisibility(View.INVISIBLE);
                  break;
               case 2002:
                  if (this.a.imageAdapter == null) {
                     this.a.imageAdapter = new com.darsh.multipleimageselect.adapters.CustomImageSelectAdapter(this.a.getApplicationContext(), this.a.imageList);
                     this.a.imageGrid.setAdapter(this.a.imageAdapter);
                     this.a.loadingBar.setVisibility(View.INVISIBLE);
                     this.a.imageGrid.setVisibility(View.VISIBLE);
                     this.a.fitColumns(this.a.getResources().getConfiguration().orientation);
                  } else {
                     this.a.imageAdapter.notifyDataSetChanged();
                     if (this.a.selectionMode != null) {
                        this.a.selectedCount = message.arg1;
                        this.a.selectionMode.setTitle(this.a.selectedCount + " " + this.a.getString(R.string.selected));
                     }
                  }
                  break;
               default:
                  super.handleMessage(message);
               }
            } else {
               this.a.loadingBar.setVisibility(View.INVISIBLE);
               this.a.errorText.setVisibility(View.VISIBLE);
               super.handleMessage(message);
            }
         } else {
            this.a.askReadPermission();
            this.a.loadingBar.setVisibility(View.INVISIBLE);
            this.a.imageGrid.setVisibility(View.INVISIBLE);
         }
      } else {
         this.a.watchMediaStore();
         this.a.startImageQuery();
      }

   }
}
