/*
 * Decides where a click on SettingPwdActivity leads, using the user cached under "user" and the
 * activity's isFromSplash flag, then closes the activity. The cache is read on every click, so the
 * choice follows whichever user was stored last.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.common.basic.cache.SpCache;

import com.pellavan.user.MainActivity;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.event.UserInfoEvent;
import com.pellavan.user.util.UserInfoKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.internals.AnkoInternals;

final class SettingPwdSkipClickListener implements View.OnClickListener {
    /**
     * Supplies the isFromSplash flag and serves as the context for every start.
     */
    final SettingPwdActivity activity;

    SettingPwdSkipClickListener(SettingPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Reads the cached "user" entry. A null parse result is treated like any non-zero auth
        // status.
        UserInfo userInfo = UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user"));
        // Only auth status 0 leads to identity verification. Every other case, including no cached
        // user, goes to MainActivity or posts an event.
        if (userInfo == null || userInfo.getAuthStatus() != 0) {
            if (activity.isFromSplash()) {
                // The empty Pair array means MainActivity receives no extras.
                AnkoInternals.internalStartActivity(activity, MainActivity.class, new Pair[0]);
            } else {
                // When isFromSplash() is false, subscribers get a UserInfoEvent(true) and no
                // screen is started.
                EventBus.getDefault().post(new UserInfoEvent(true));
            }
        } else {
            // isFrom carries the same isFromSplash() flag.
            AnkoInternals.internalStartActivity(activity, IDAuthActivity.class, new Pair[]{TuplesKt.to("isFrom", Boolean.valueOf(activity.isFromSplash()))});
        }
        // Runs in every branch, after the next screen or event has been dispatched.
        activity.finish();
    }
}
