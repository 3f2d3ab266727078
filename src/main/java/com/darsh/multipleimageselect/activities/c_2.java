package com.darsh.multipleimageselect.activities;

import android.os.Handler;
import android.os.Message;

class c_2 extends Handler {
   final AlbumSelectActivity a;

   c_2(AlbumSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void handleMessage(Message message) {
      switch(message.what) {
      case 2001:
         this.a.f.setVisibility(0);
         this.a.g.setVisibility(4);
         break;
      case 2002:
         if (this.a.h == null) {
            AlbumSelectActivity activity = this.a;
            activity.h = new b.e.a.a.b_2(activity.getApplicationContext(), this.a.a);
            this.a.g.setAdapter(this.a.h);
            this.a.f.setVisibility(4);
            this.a.g.setVisibility(0);
            AlbumSelectActivity current = this.a;
            current.c(current.getResources().getConfiguration().orientation);
         } else {
            this.a.h.notifyDataSetChanged();
         }
         break;
      case 2003:
         this.a.E();
         this.a.F();
         break;
      case 2004:
         this.a.H();
         this.a.f.setVisibility(4);
         this.a.g.setVisibility(4);
         break;
      case 2005:
         this.a.f.setVisibility(4);
         this.a.e.setVisibility(0);
         break;
      default:
         super.handleMessage(message);
      }

   }
}
