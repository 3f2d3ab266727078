package com.common.basic.utils.upgrade;

import androidx.fragment.app.FragmentActivity;

/**
 * Holds the update on offer and shows its dialog.
 */
public final class UpdateManager {
   public static final UpdateManager instance = new UpdateManager();

   private boolean forceUpdate;

   private UpdateManager() {
   }

   /** True when the update on offer must be installed; closing its dialog then ends the app. */
   public boolean isForceUpdate() {
      return forceUpdate;
   }

   void showUpdate(FragmentActivity activity, UpdateInfo info, boolean force) {
      forceUpdate = force;
      UpdateDialog.newInstance(info).show(activity.getSupportFragmentManager(), "update");
   }
}
