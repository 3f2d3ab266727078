/*
 * Starts the scan camera after a one-step countdown, and passes each decoded code to the
 * presenter. The countdown subscription is created in initView, disposed when the countdown ends
 * and again in onDestroy. showScanResult either opens a pay-per-swap payment or simply returns the
 * message. The static methods give the countdown, flash and decode callback classes access to
 * private state.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.common.basic.data.event.CountDownEvent;
import com.common.basic.rx.RxBus;
import com.common.basic.rx.RxCountDown;
import com.pellavan.user.R;
import com.pellavan.user.contract.ScanCodeContract;
import com.pellavan.user.core.enums.ServiceType;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.ScanCodePresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * 扫码: after a short countdown the camera starts; a decoded code is decoded again at the backend.
 * Its message goes back to the caller (extra "msg", RESULT_OK); a pay-per-swap code also opens the
 * payment of that swap.
 */
public final class ScanCodeActivity extends BaseMvpActivity<ScanCodeContract.ScanCodeView, ScanCodePresenter> implements ScanCodeContract.ScanCodeView {
    /**
     * The flash state as tracked through the static accessors. It starts false.
     */
    private boolean isFlashOn;
    @Nullable
    private Disposable countdown;
    /**
     * Null when the caller sent no "adCode".
     */
    @Nullable
    private String mAdCode;

    // Static entry points for the listener and callback classes.
    public static final void handleScanResult(ScanCodeActivity activity, String code) {
        // Passes the decoded text unchanged to the presenter's scanCode.
        activity.getMPresenter().scanCode(code);
    }

    public static final void onCountdownFinished(ScanCodeActivity activity) {
        // The camera is running: the countdown is no longer listened to.
        if (activity.countdown != null) {
            activity.countdown.dispose();
        }
    }

    /**
     * Static accessors, because the field is private and the flash toggle lives in another class.
     */
    public static final boolean isFlashOn(ScanCodeActivity activity) {
        return activity.isFlashOn;
    }

    public static final void setFlashOn(ScanCodeActivity activity, boolean flashOn) {
        activity.isFlashOn = flashOn;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scan_code);
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        // From the map the area code comes along; the payment falls back to the stored one.
        mAdCode = getIntent().getStringExtra("adCode");
        // The camera starts when the countdown "count_down" reaches 0 (ScanCodeCountdownListener).
        countdown = RxBus.INSTANCE.toObservable(CountDownEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScanCodeCountdownListener(this));
        // The listener subscribes before the countdown starts, so events posted from the start
        // reach it.
        CountDownEvent countDownEvent = new CountDownEvent();
        countDownEvent.setType("count_down");
        RxCountDown.INSTANCE.start(1L, countDownEvent);
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(R.id.iv_qr_light)).setOnClickListener(new ScanFlashToggleClickListener(this));
    }

    /**
     * A code with a business number is a pay-per-swap to pay now (order type ONCE_PACKAGE); any
     * other code is done with at the backend, and only its message goes back.
     */
    @Override
    public void showScanResult(@NotNull String code, @Nullable String hint, @Nullable String info) {
        // A null or empty info skips the payment, and only the result goes back.
        if (info != null && info.length() != 0) {
            AnkoInternals.internalStartActivity(this, PayActivity.class, new Pair[]{
                    TuplesKt.to("money", hint),
                    TuplesKt.to("order_type", String.valueOf(ServiceType.ONCE_PACKAGE.ordinal())),
                    TuplesKt.to("order_no", info),
                    TuplesKt.to("from_scan", Boolean.valueOf(true)),
                    TuplesKt.to("adCode", mAdCode)});
        }
        // The result is set in both cases, so the caller gets the message even while PayActivity
        // is open.
        setResult(RESULT_OK, new Intent().putExtra("msg", code));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This can follow an earlier dispose in onCountdownFinished. Disposing twice has no
        // further effect in RxJava.
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
