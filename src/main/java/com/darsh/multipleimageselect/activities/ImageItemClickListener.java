/*
 * Handles taps on image grid items. The first tap starts the contextual selection mode; each tap
 * toggles the tapped position and rewrites the mode title; the mode ends as soon as nothing is
 * selected.
 */
package com.darsh.multipleimageselect.activities;

import android.view.View;
import android.widget.AdapterView;

import com.darsh.multipleimageselect.R;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
   final ImageSelectActivity activity;

   ImageItemClickListener(ImageSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if (this.activity.selectionMode == null) {
         // startActionMode runs SelectionModeCallback.onCreateActionMode, which stores the mode
         // and resets selectedCount to 0 before the first flip.
         this.activity.selectionMode = this.activity.startActionMode(this.activity.selectionModeCallback);
      }

      this.activity.flipSelection(position);
      // The title is the count, a space and the "selected" string resource: two selected images
      // give "2 " followed by that text.
      this.activity.selectionMode.setTitle(this.activity.selectedCount + " " + this.activity.getString(R.string.selected));

      if (this.activity.selectedCount == 0) {
         this.activity.selectionMode.finish();
      }

   }
}
