package com.pellavan.user.ui.activity;

import android.widget.ImageView;

import com.pellavan.user.R;

final class SplashStartRunnable implements Runnable {
    final SplashActivity activity;

    SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The delay is posted on the ad_skip_btn view, so it runs on that view's message queue.
        if (SplashActivity.hasSplashAd(this.activity)) {
            ((ImageView) this.activity._$_findCachedViewById(R.id.ad_skip_btn)).postDelayed(new SplashSkipRunnable(this), 3000L);
        } else {
            SplashActivity.skipToMain(this.activity);
        }
    }
}
