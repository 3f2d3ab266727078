package com.pellavan.user.ui.activity;

/**
 * Click handler for SettingActivity. Every click passes the activity and a new SettingClickTask to
 * org.jetbrains.anko.ea.a.
 */
final class SettingClickListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.activity.SettingActivity settingActivity;
    
    @java.lang.Override()
    public final void onClick(android.view.View v) {
        org.jetbrains.anko.ea.a(settingActivity, null, new SettingClickTask(this), 1, null);
    }
    
    SettingClickListener(com.pellavan.user.ui.activity.SettingActivity settingActivity) {
        super();
        this.settingActivity = settingActivity;
    }
}
