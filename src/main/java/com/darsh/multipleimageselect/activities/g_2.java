package com.darsh.multipleimageselect.activities;

import android.os.Handler;
import android.os.Message;

import com.darsh.multipleimageselect.R;

class g_2 extends Handler {
   final ImageSelectActivity a;

   g_2(ImageSelectActivity activity) {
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
                  this.a.g.setVisibility(0);
                  this.a.h.setVisibility(4);
                  break;
               case 2002:
                  if (this.a.i == null) {
                     ImageSelectActivity activity = this.a;
                     activity.i = new b.e.a.a.e_2(activity.getApplicationContext(), this.a.a);
                     this.a.h.setAdapter(this.a.i);
                     this.a.g.setVisibility(4);
                     this.a.h.setVisibility(0);
                     ImageSelectActivity current = this.a;
                     current.c(current.getResources().getConfiguration().orientation);
                  } else {
                     this.a.i.notifyDataSetChanged();
                     if (this.a.k != null) {
                        this.a.l = message.arg1;
                        this.a.k.setTitle(this.a.l + " " + this.a.getString(R.string.selected));
                     }
                  }
                  break;
               default:
                  super.handleMessage(message);
               }
            } else {
               this.a.g.setVisibility(4);
               this.a.f.setVisibility(0);
               super.handleMessage(message);
            }
         } else {
            this.a.K();
            this.a.g.setVisibility(4);
            this.a.h.setVisibility(4);
         }
      } else {
         this.a.G();
         this.a.H();
      }

   }
}
