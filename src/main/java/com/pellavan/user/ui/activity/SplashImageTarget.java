package com.pellavan.user.ui.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pellavan.user.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Glide target for the splash image. This class raises the ready flag only after a successful
 * load.
 */
public final class SplashImageTarget extends SimpleTarget<Drawable> {
    final SplashActivity activity;

    SplashImageTarget(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        ((ImageView) this.activity._$_findCachedViewById(R.id.splash_img)).setImageDrawable(resource);
        // Set after the drawable is placed in splash_img, never before.
        SplashActivity.setSplashReady(this.activity, true);
    }
}
