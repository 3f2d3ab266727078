package com.pellavan.user.ui.activity;

import android.view.View;

import cn.jpush.android.api.JPushInterface;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

final class SettingLogoutListener implements android.view.View.OnClickListener {

    final SettingActivity settingActivity;

    @Override
    public final void onClick(View view) {
        JPushInterface.setAlias(settingActivity, 0, null);
        AnkoInternals.internalStartActivity(settingActivity, LoginActivity.class, new Pair[0]);
    }

    SettingLogoutListener(SettingActivity settingactivity) {
        settingActivity = settingactivity;
    }
}
