/*
 * Click handler on the setting screen that passes its SettingActivity to
 * CheckUpdateService.checkUpdate with the flags true and false. The update check itself happens
 * inside that service.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.common.basic.utils.upgrade.CheckUpdateService;

/**
 * "About us": looks for a newer version of the app now, even when the user chose not to be reminded.
 */
final class SettingAboutClickListener implements View.OnClickListener {
    final SettingActivity settingActivity;

    @Override
    public final void onClick(View view) {
        CheckUpdateService.checkUpdate(settingActivity, true, false);
    }

    SettingAboutClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }
}
