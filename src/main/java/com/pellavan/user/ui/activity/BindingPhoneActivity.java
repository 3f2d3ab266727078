package com.pellavan.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.basic.data.event.CountDownEvent;
import com.common.basic.utils.AppManager;
import com.common.basic.cache.SpCache;
import com.common.basic.rx.RxBus;
import com.common.basic.rx.RxCountDown;

import cn.jpush.android.api.JPushInterface;

import com.common.basic.common.AppConstants;
import com.pellavan.user.MainActivity;
import com.pellavan.user.R;
import com.pellavan.user.contract.LoginContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.LoginPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.jaychang.st.SimpleText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.anko.internals.AnkoInternals;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\fH\u0002J\b\u0010\u001f\u001a\u00020\u001dH\u0002J\u001c\u0010 \u001a\u00020\u001d2\b\u0010!\u001a\u0004\u0018\u00010\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0016J\b\u0010\"\u001a\u00020\u001dH\u0016J\b\u0010#\u001a\u00020\u001dH\u0016J\b\u0010$\u001a\u00020\u001dH\u0014J\u0010\u0010%\u001a\u00020\u001d2\u0006\u0010&\u001a\u00020'H\u0016J\u0012\u0010(\u001a\u00020\u001d2\b\u0010)\u001a\u0004\u0018\u00010*H\u0014J\b\u0010+\u001a\u00020\u001dH\u0014J\u0010\u0010,\u001a\u00020\u001d2\u0006\u0010-\u001a\u00020\u0006H\u0016J\b\u0010.\u001a\u00020\u001dH\u0016R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\r\"\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u0011\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\b\"\u0004\b\u0013\u0010\nR\u001c\u0010\u0014\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\b\"\u0004\b\u0016\u0010\nR\u001a\u0010\u0017\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\b\"\u0004\b\u0019\u0010\nR\u0010\u0010\u001a\u001a\u0004\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006/", d2 = {"Lcom/pellavan/user/ui/activity/BindingPhoneActivity;",
        "Lcom/pellavan/user/ui/base/BaseMvpActivity;", "Lcom/pellavan/user/contract/LoginContract$View;",
        "Lcom/pellavan/user/presenter/LoginPresenter;", "()V", "icon", "", "getIcon", "()Ljava/lang/String;",
        "setIcon", "(Ljava/lang/String;)V", "isSelectAgreement", "", "()Z", "setSelectAgreement", "(Z)V",
        "mIsFromSplash", "nickName", "getNickName", "setNickName", "openId", "getOpenId", "setOpenId", "source",
        "getSource", "setSource", "timer", "Lio/reactivex/disposables/Disposable;", "countDown", "", "isInit",
        "dispose", "goToBindActivity", "name", "initListener", "initView", "injectComponent", "loginSuccess",
        "userInfo", "Lcom/pellavan/user/data/entity/UserInfo;", "onCreate", "savedInstanceState",
        "Landroid/os/Bundle;", "onDestroy", "showAliAuthInfo", "auth", "showCodeSuccess", "app_release"}, k = 1, mv = {1,
        1, 13})
*/
public final class BindingPhoneActivity extends BaseMvpActivity<LoginContract.LoginView, LoginPresenter>
        implements LoginContract.LoginView {
    private Disposable timer;
    private boolean fromSplash;
    private HashMap viewCache;
    @Nullable
    private String icon;
    @Nullable
    private String openId;
    @NotNull
    private String source = "0";
    @Nullable
    private String nickName;
    private boolean isSelectAgreement = true;

    private final void dispose() {
        Disposable disposable = timer;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        timer = null;
    }

    public static final void disposeTimer(BindingPhoneActivity activity) {
        activity.dispose();
    }

    // disables the code button and listens for the countdown; isInit starts a new 60 second countdown
    private final void countDown(boolean isInit) {
        TextView codeButton = (TextView) _$_findCachedViewById(R.id.login_code_btn);
        codeButton.setEnabled(false);
        ((TextView) _$_findCachedViewById(R.id.login_code_btn)).setTextColor(getResources().getColor(R.color.color_b1b5c2));
        if (isInit) {
            CountDownEvent countDownEvent = new CountDownEvent();
            countDownEvent.setType("binding");
            RxCountDown.INSTANCE.start(60L, countDownEvent);
        }

        timer = RxBus.INSTANCE.toObservable(CountDownEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new BindingCodeCountdownConsumer(this));
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(R.id.login_agreement_img)).setOnClickListener(new BindingAgreementToggleListener(this));
        ((TextView) _$_findCachedViewById(R.id.login_code_btn)).setOnClickListener(new BindingPhoneSendCodeListener(this));
        ((TextView) _$_findCachedViewById(R.id.login_btn)).setOnClickListener(new BindingSubmitClickListener(this));
    }

    @Override
    public void initView() {
        fromSplash = getIntent().getBooleanExtra("isFrom", false);
        Intent iconIntent = getIntent();
        icon = iconIntent != null ? iconIntent.getStringExtra("icon") : null;
        Intent nameIntent = getIntent();
        nickName = nameIntent != null ? nameIntent.getStringExtra("nickName") : null;
        Intent openIntent = getIntent();
        openId = openIntent != null ? openIntent.getStringExtra("openId") : null;
        Intent sourceIntent = getIntent();
        String sourceStr = sourceIntent != null ? sourceIntent.getStringExtra("source") : null;
        if (sourceStr == null) {
            sourceStr = "0";
        }

        source = sourceStr;
        ViewGroup group = (ConstraintLayout) _$_findCachedViewById(R.id.login_other_layout);
        group.setVisibility(8);
        TextView infoView1 = (TextView) _$_findCachedViewById(R.id.login_label_1);
        infoView1.setVisibility(8);
        TextView infoView2 = (TextView) _$_findCachedViewById(R.id.login_label_2);
        infoView2.setVisibility(8);
        TextView infoView3 = (TextView) _$_findCachedViewById(R.id.login_label_3);
        infoView3.setVisibility(0);
        TextView infoView4 = (TextView) _$_findCachedViewById(R.id.login_label_4);
        infoView4.setVisibility(0);
        // source "2" is an Alipay login, anything else a WeChat login
        if (Intrinsics.areEqual(source, "2")) {
            ((TextView) _$_findCachedViewById(R.id.login_label_3)).setText("您的支付宝帐号 " + nickName + " 通过验证");
            ((TextView) _$_findCachedViewById(R.id.login_label_4)).setText("首次使用支付宝登录请先绑定手机号");
        } else {
            ((TextView) _$_findCachedViewById(R.id.login_label_3)).setText("您的微信账号 " + nickName + " 通过验证");
        }

        ((EditText) _$_findCachedViewById(R.id.login_phone_edit)).setText(SpCache.INSTANCE.getString("phone"));
        ((TextView) _$_findCachedViewById(R.id.login_agreement_txt)).setText(SimpleText.from("注册登录表示您同意《示例应用服务协议》")
                .first("《示例应用服务协议》").textColor(R.color.color_01B4FF).onClick((TextView) _$_findCachedViewById(R.id.login_agreement_txt), new BindingAgreementOpenListener(this)));
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    @NotNull
    public final String getSource() {
        return source;
    }

    @Nullable
    public final String getNickName() {
        return nickName;
    }

    @Nullable
    public final String getOpenId() {
        return openId;
    }

    public final boolean isSelectAgreement() {
        return isSelectAgreement;
    }

    public final void setSelectAgreement(boolean selectAgreement) {
        isSelectAgreement = selectAgreement;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public final void setSource(@NotNull String source) {
        this.source = source;
    }

    public final void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    public final void setOpenId(@Nullable String openId) {
        this.openId = openId;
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
        dispose();
    }

    @Override
    public void showCodeSuccess() {
        countDown(true);
    }

    @Override
    public void loginSuccess(@NotNull UserInfo userInfo) {
        routeAfterLogin(this, userInfo, fromSplash);
    }

    // After a sign-in, here or on LoginActivity: the push alias, then a password to set, the real-name check or the main screen.
    static void routeAfterLogin(Activity activity, @NotNull UserInfo userInfo, boolean fromSplash) {
        JPushInterface.setAlias(activity, 0, userInfo.getUnique());
        AppConstants.INSTANCE.setFirstFlag(true);
        CharSequence password = userInfo.getPassword();
        if (password == null || password.length() == 0) {
            AnkoInternals.internalStartActivity(activity, SettingPwdActivity.class, new Pair[]{TuplesKt.to("isFrom", Boolean.valueOf(fromSplash))});
        } else if (userInfo.getAuthStatus() != 0) {
            AnkoInternals.internalStartActivity(activity, MainActivity.class, new Pair[0]);
        } else {
            AnkoInternals.internalStartActivity(activity, IDAuthActivity.class, new Pair[]{TuplesKt.to("isFrom", Boolean.valueOf(fromSplash))});
        }

        AppManager.INSTANCE.finishAll();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void goToBindActivity(@Nullable String name, @Nullable String icon) {
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            cachedView = findViewById(id);
            viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    @Override
    public void showAliAuthInfo(@NotNull String auth) {
    }
}
