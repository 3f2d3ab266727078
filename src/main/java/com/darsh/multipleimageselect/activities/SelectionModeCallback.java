/*
 * The ActionMode callback for the image multi-select bar. Creating the mode inflates its menu and
 * records the mode and a zero count on the activity; destroying it clears any selection and drops
 * the stored mode.
 */
package com.darsh.multipleimageselect.activities;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.darsh.multipleimageselect.R;

class SelectionModeCallback implements ActionMode.Callback {
   final ImageSelectActivity activity;

   SelectionModeCallback(ImageSelectActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      // Only the add-image item is handled, by returning the current selection; other items return
      // false.
      if (item.getItemId() == R.id.menu_item_add_image) {
         this.activity.returnSelection();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      mode.getMenuInflater().inflate(R.menu.menu_contextual_action_bar, menu);
      this.activity.selectionMode = mode;
      this.activity.selectedCount = 0;
      return true;
   }

   @Override
   public void onDestroyActionMode(ActionMode mode) {
      // Clearing is skipped when nothing is selected.
      if (this.activity.selectedCount > 0) {
         this.activity.clearSelection();
      }

      // Setting this to null lets the next item tap start a fresh mode.
      this.activity.selectionMode = null;
   }

   @Override
   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      // Returning false means the menu needs no update each time the mode is prepared.
      return false;
   }
}
