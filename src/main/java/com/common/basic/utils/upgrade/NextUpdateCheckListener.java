/*
 * Saves each change to the checked state of a compound button under the "next_update" key in
 * SpCache, replacing the value stored before.
 */
package com.common.basic.utils.upgrade;

import android.widget.CompoundButton;

import com.common.basic.cache.SpCache;

final class NextUpdateCheckListener implements CompoundButton.OnCheckedChangeListener {
   final UpdateDialog dialog;

   NextUpdateCheckListener(UpdateDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      SpCache.INSTANCE.put("next_update", isChecked);
   }
}
