package com.darsh.multipleimageselect.activities;

import android.view.View;
import android.widget.AdapterView;

import com.darsh.multipleimageselect.R;

class f_2 implements AdapterView.OnItemClickListener {
   final ImageSelectActivity a;

   f_2(ImageSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if (this.a.k == null) {
         ImageSelectActivity activity = this.a;
         activity.k = activity.startActionMode(activity.q);
      }

      this.a.d(position);
      this.a.k.setTitle(this.a.l + " " + this.a.getString(R.string.selected));

      if (this.a.l == 0) {
         this.a.k.finish();
      }

   }
}
