package com.darsh.multipleimageselect.activities;

import android.view.View;
import android.widget.AdapterView;

import com.darsh.multipleimageselect.R;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
   final ImageSelectActivity a;

   ImageItemClickListener(ImageSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if (this.a.selectionMode == null) {
         this.a.selectionMode = this.a.startActionMode(this.a.selectionModeCallback);
      }

      this.a.flipSelection(position);
      this.a.selectionMode.setTitle(this.a.selectedCount + " " + this.a.getString(R.string.selected));

      if (this.a.selectedCount == 0) {
         this.a.selectionMode.finish();
      }

   }
}
