package com.common.basic.utils.upgrade;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.common.basic.cache.SpCache;

import app.network.retrofit.RetrofitFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the backend for the newest version and offers it in an {@link UpdateDialog} when it is
 * newer than the installed app.
 */
public final class CheckUpdateService {
   private CheckUpdateService() {
   }

   /**
    * @param ignoreNextUpdate check even when the user ticked "don't remind" ("next_update")
    * @param force            the update must be installed: closing its dialog closes the app
    */
   public static void checkUpdate(FragmentActivity activity, boolean ignoreNextUpdate, boolean force) {
      if (!ignoreNextUpdate && SpCache.INSTANCE.getBoolean("next_update")) {
         return;
      }

      RetrofitFactory.Companion.getInstance().create(UpdateApi.class).getVersion()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(info -> {
                 if (info.getVersionCode() > installedVersionCode(activity) && !activity.isFinishing()) {
                    UpdateManager.instance.showUpdate(activity, info, force || info.isForce());
                 }
              }, error -> {
                 // No answer or no newer version known: the app goes on as it is.
              });
   }

   private static int installedVersionCode(FragmentActivity activity) {
      try {
         return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         return 0;
      }
   }
}
