/*
 * Click handler for SettingActivity that opens FeedBackActivity with no extras. The activity
 * reference comes from the constructor.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

final class SettingFeedBackListener implements android.view.View.OnClickListener {

    final SettingActivity settingActivity;

    @Override
    public final void onClick(View view) {
        AnkoInternals.internalStartActivity(settingActivity, FeedBackActivity.class, new Pair[0]);
    }

    SettingFeedBackListener(SettingActivity settingactivity) {
        settingActivity = settingactivity;
    }
}
