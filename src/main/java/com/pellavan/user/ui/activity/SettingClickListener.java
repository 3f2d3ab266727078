package com.pellavan.user.ui.activity;

/**
 * Click handler for SettingActivity. Every click passes the activity and a new SettingClickTask to
 * org.jetbrains.anko.AsyncKt.doAsync.
 */
final class SettingClickListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.activity.SettingActivity settingActivity;
    
    @java.lang.Override()
    public final void onClick(android.view.View v) {
        org.jetbrains.anko.AsyncKt.doAsync(settingActivity, null, new SettingClickTask(this));
    }
    
    SettingClickListener(com.pellavan.user.ui.activity.SettingActivity settingActivity) {
        super();
        this.settingActivity = settingActivity;
    }
}
