/*
 * Click handler on the setting screen that starts AccountSafeActivity from the SettingActivity it
 * holds, using Anko's internal start helper with an empty extras array.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Opens AccountSafeActivity with no extras.
 */
final class SettingAccountSafeClickListener implements View.OnClickListener {
    final SettingActivity settingActivity;

    @Override
    public final void onClick(View view) {
        AnkoInternals.internalStartActivity(settingActivity, AccountSafeActivity.class, new Pair[0]);
    }

    SettingAccountSafeClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }
}
