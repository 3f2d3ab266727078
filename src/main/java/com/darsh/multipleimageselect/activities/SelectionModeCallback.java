package com.darsh.multipleimageselect.activities;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.darsh.multipleimageselect.R;

class SelectionModeCallback implements ActionMode.Callback {
   final ImageSelectActivity a;

   SelectionModeCallback(ImageSelectActivity activity) {
      this.a = activity;
   }

   @Override
   public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      if (item.getItemId() == R.id.menu_item_add_image) {
         this.a.returnSelection();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      mode.getMenuInflater().inflate(R.menu.menu_contextual_action_bar, menu);
      this.a.selectionMode = mode;
      this.a.selectedCount = 0;
      return true;
   }

   @Override
   public void onDestroyActionMode(ActionMode mode) {
      if (this.a.selectedCount > 0) {
         this.a.clearSelection();
      }

      this.a.selectionMode = null;
   }

   @Override
   public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return false;
   }
}
