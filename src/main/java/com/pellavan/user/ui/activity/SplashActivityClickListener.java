package com.pellavan.user.ui.activity;

import android.view.View;

final class SplashActivityClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashActivityClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Manual skip, the same skipToMain that the delayed runnable calls.
        SplashActivity.skipToMain(this.activity);
    }
}
