package com.pellavan.user.ui.activity;

/**
 * Posted with a delay by SplashStartRunnable, then leaves the splash.
 */
final class SplashSkipRunnable implements Runnable {
    final SplashStartRunnable owner;

    SplashSkipRunnable(SplashStartRunnable owner) {
        this.owner=owner;
    }

    @Override
    public final void run() {
        SplashActivity.skipToMain(this.owner.activity);
    }
}
