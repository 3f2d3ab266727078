/*
 * Handles login by phone and SMS code, and login through Alipay. When the server accepts a code
 * request, showCodeSuccess starts a 60 second countdown posted as CountDownEvents on RxBus; the
 * timer subscription feeds LoginCountdownConsumer and is disposed on destroy. A successful login
 * is routed by BindingPhoneActivity.routeAfterLogin. The Alipay path runs AuthTaskRunner in the
 * background and, for an unbound account, opens the binding screen with the stored source and auth
 * code.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.basic.data.event.CountDownEvent;
import com.common.basic.rx.RxBus;
import com.common.basic.rx.RxCountDown;
import com.common.basic.utils.AppManager;
import com.jaychang.st.SimpleText;
import com.pellavan.user.R;
import com.pellavan.user.contract.LoginContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.LoginPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 登录界面: phone and SMS code, or Alipay (binding a phone the first time).
 */
public final class LoginActivity extends BaseMvpActivity<LoginContract.LoginView, LoginPresenter>
        implements LoginContract.LoginView {
    /**
     * The subscription to countdown events, kept so dispose can end it.
     */
    private Disposable timer;
    /**
     * Read from the "isFrom" extra in initView, and passed on to both login routing and binding.
     */
    private boolean fromSplash;
    /**
     * Starts ticked. LoginClickListener refuses to log in while this is false.
     */
    private boolean isSelectAgreement = true;
    /**
     * Defaults to "0" until setSource replaces it. It is sent to the binding screen as "source".
     */
    @NotNull
    private String source = "0";
    /**
     * Stays null until setAuthCode runs. It is sent as "openId" when binding.
     */
    @Nullable
    private String authCode;

    /**
     * Can run more than once: a null or already disposed timer is skipped, and the field is
     * cleared in every case.
     */
    private final void dispose() {
        Disposable disposable = timer;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        timer = null;
    }

    /**
     * Static pass-through so other classes in the package can end the countdown subscription.
     */
    public static final void triggerDispose(LoginActivity activity) {
        activity.dispose();
    }

    // disables the code button and listens for the countdown; isInit starts a new 60 second countdown
    private final void countDown(boolean isInit) {
        TextView codeButton = (TextView) _$_findCachedViewById(R.id.login_code_btn);
        codeButton.setEnabled(false);
        codeButton.setTextColor(getResources().getColor(R.color.color_b1b5c2));
        // With isInit false no countdown is started here, so only events from a countdown started
        // elsewhere will arrive.
        if (isInit) {
            CountDownEvent countDownEvent = new CountDownEvent();
            // The type "login" lets listeners on the shared bus tell this countdown apart from
            // others, such as ScanCodeActivity's "count_down".
            countDownEvent.setType("login");
            RxCountDown.INSTANCE.start(60L, countDownEvent);
        }

        // The button is disabled before the subscription is made. Any earlier timer is overwritten
        // rather than disposed here.
        timer = RxBus.INSTANCE.toObservable(CountDownEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginCountdownConsumer(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        AppManager.INSTANCE.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription so countdown events no longer reach a destroyed screen.
        dispose();
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        // Defaults to false when the extra is missing.
        fromSplash = getIntent().getBooleanExtra("isFrom", false);
        ((TextView) _$_findCachedViewById(R.id.login_agreement_txt)).setText(SimpleText.from("注册登录表示您同意《示例服务协议》")
                .first("《示例服务协议》").textColor(R.color.color_01B4FF).onClick((TextView) _$_findCachedViewById(R.id.login_agreement_txt), new AgreementClickListener(this)));
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(R.id.login_agreement_img)).setOnClickListener(new LoginAgreementToggleListener(this));
        ((TextView) _$_findCachedViewById(R.id.login_code_btn)).setOnClickListener(new LoginSendCodeClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.login_btn)).setOnClickListener(new LoginClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.login_ali_btn)).setOnClickListener(new LoginAliClickListener(this));
    }

    public final boolean isSelectAgreement() {
        return isSelectAgreement;
    }

    public final void setSelectAgreement(boolean selectAgreement) {
        isSelectAgreement = selectAgreement;
    }

    public final void setSource(@NotNull String source) {
        this.source = source;
    }

    public final void setAuthCode(@Nullable String authCode) {
        this.authCode = authCode;
    }

    @Override
    public void showCodeSuccess() {
        // Runs only after the server has accepted the code request, so the button stays enabled if
        // that request fails.
        countDown(true);
    }

    @Override
    public void loginSuccess(@NotNull UserInfo userInfo) {
        // The destination depends on the returned user and on fromSplash, and is decided entirely
        // by routeAfterLogin.
        BindingPhoneActivity.routeAfterLogin(this, userInfo, fromSplash);
    }

    // An Alipay account not bound yet: its phone is bound on BindingPhoneActivity, with the auth code as the openId.
    @Override
    public void goToBindActivity(@Nullable String name, @Nullable String icon) {
        // Null values for name, icon or authCode are passed on as they are.
        AnkoInternals.internalStartActivity(this, BindingPhoneActivity.class, new Pair[]{TuplesKt.to("isFrom", Boolean.valueOf(fromSplash)),
                TuplesKt.to("icon", icon), TuplesKt.to("nickName", name), TuplesKt.to("openId", authCode), TuplesKt.to("source", source)});
    }

    @Override
    public void showAliAuthInfo(@NotNull String auth) {
        // Anko's doAsync runs AuthTaskRunner off the main thread with the auth string from the
        // presenter.
        AsyncKt.doAsync(this, null, new AuthTaskRunner(this, auth));
    }
}
