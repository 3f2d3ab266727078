/*
 * Logout click handler for SettingActivity. It clears the SpCache store, calls
 * JPushInterface.setAlias with sequence 0 and a null alias, empties PushCache and then opens
 * LoginActivity.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import cn.jpush.android.api.JPushInterface;
import com.common.basic.cache.PushCache;
import com.common.basic.cache.SpCache;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

final class SettingLogoutListener implements android.view.View.OnClickListener {

    final SettingActivity settingActivity;

    @Override
    public final void onClick(View view) {
        // The local caches are cleared before LoginActivity starts, so the new login screen finds
        // none of the earlier stored values.
        SpCache.INSTANCE.clear();
        JPushInterface.setAlias(settingActivity, 0, null);
        PushCache.INSTANCE.cleanPushCache();
        AnkoInternals.internalStartActivity(settingActivity, LoginActivity.class, new Pair[0]);
    }

    SettingLogoutListener(SettingActivity settingactivity) {
        settingActivity = settingactivity;
    }
}
