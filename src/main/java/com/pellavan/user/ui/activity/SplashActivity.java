/*
 * Starts a banner request, and one second later a runnable that decides when to leave; the skip
 * button can leave at any time. The static accessors let those helper classes read and set
 * splashReady and call the private skipToMain. skipToMain picks the next screen from the cached
 * "guide_show" flag and "token", then finishes. Its isFinishing guard makes the later of two
 * callers do nothing.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.common.basic.cache.SpCache;
import com.pellavan.user.MainActivity;
import com.pellavan.user.R;
import com.pellavan.user.contract.SplashContract;
import com.pellavan.user.data.entity.BannerInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.BannerPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 启动页: shows the backend's splash banner when there is one, then goes on to the guide (first run), the login
 * (no token) or the main screen.
 */
public final class SplashActivity extends BaseMvpActivity<SplashContract.SplashView, BannerPresenter>
        implements SplashContract.SplashView {
    /**
     * Raised by SplashImageTarget once the banner image is shown.
     */
    private boolean splashReady;

    public static final boolean hasSplashAd(SplashActivity activity) {
        return activity.splashReady;
    }

    public static final void setSplashReady(SplashActivity activity, boolean ready) {
        activity.splashReady = ready;
    }

    public static final void skipToMain(SplashActivity activity) {
        activity.skipToMain();
    }

    private final void skipToMain() {
        // The delayed start and the skip button can both get here; the first one leaves.
        if (isFinishing()) {
            return;
        }
        // The guide comes first: on a first run with no guide_show flag set, the guide opens even
        // if a token is cached.
        if (!SpCache.INSTANCE.getBoolean("guide_show")) {
            AnkoInternals.internalStartActivity(this, GuideActivity.class, new Pair[0]);
        } else if (SpCache.INSTANCE.getString("token").length() == 0) {
            AnkoInternals.internalStartActivity(this, LoginActivity.class, new Pair[]{TuplesKt.to("isFrom", Boolean.valueOf(true))});
        } else {
            AnkoInternals.internalStartActivity(this, MainActivity.class, new Pair[0]);
        }
        // Finishing removes the splash from the back stack and makes isFinishing return true,
        // which stops a second call.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        getMPresenter().loadSplashAd();
        // The banner request has this long to show its image before the start decides to wait for it or to leave.
        ((ImageView) _$_findCachedViewById(R.id.splash_img)).postDelayed(new SplashStartRunnable(this), 1000L);
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(R.id.ad_skip_btn)).setOnClickListener(new SplashActivityClickListener(this));
    }

    @Override
    public void showBanner(@NotNull BannerInfo bannerInfo) {
        // The image goes to SplashImageTarget rather than straight into a view, so that target
        // decides when the splash counts as ready.
        Glide.with(this).load(bannerInfo.getImage()).into(new SplashImageTarget(this));
    }
}
