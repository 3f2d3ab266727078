/*
 * Body of an Anko async call. clearCache empties the internal and external cache folders of the
 * SettingActivity reached through the owning listener, then hands the cache-size text update to
 * the main thread.
 */
package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.common.basic.utils.CacheManager;
import com.pellavan.user.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

/**
 * Clears the cache folders off the main thread, then shows the size left on the setting screen.
 */
final class SettingClickTask extends Lambda implements Function1 {
    final SettingClickListener owner;

    public final void clearCache(AnkoAsyncContext<SettingActivity> receiver) {
        SettingActivity activity = owner.settingActivity;
        deleteContents(activity.getCacheDir());
        deleteContents(activity.getExternalCacheDir());
        // Anko runs this block on the main thread only while the weakly held activity still
        // exists, passing it in as it. The size is measured after the deletion has finished.
        AsyncKt.uiThread(receiver, it -> {
            ((TextView) it._$_findCachedViewById(R.id.setting_cache_txt)).setText(CacheManager.INSTANCE.getTotalCacheSize(it));
            return Unit.INSTANCE;
        });
    }

    // Deletes what the folder holds; the folder itself stays.
    private static void deleteContents(File dir) {
        // getExternalCacheDir can return null when external storage is unavailable, and listFiles
        // returns null for a plain file, which ends the recursion there.
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            // Children are removed first because File.delete fails on a non-empty folder; failed
            // deletes are ignored.
            file.delete();
        }
    }

    @Override
    public Object invoke(Object receiver) {
        clearCache((AnkoAsyncContext<SettingActivity>) receiver);
        return Unit.INSTANCE;
    }

    SettingClickTask(SettingClickListener owner) {
        super(1);
        this.owner = owner;
    }
}
