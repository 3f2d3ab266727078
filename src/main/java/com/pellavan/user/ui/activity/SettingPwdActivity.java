/*
 * Lets the user set a password, then moves on according to the account state. The confirm button
 * sends both entries to the presenter, and a skip button is also wired. When the presenter
 * delivers user info, showUserInfo picks the next screen and closes this one. isFromSplash, read
 * from the intent, steers that choice.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellavan.user.MainActivity;
import com.pellavan.user.R;
import com.pellavan.user.event.UserInfoEvent;
import com.pellavan.user.contract.SettingPwdContract;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.PasswordPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 设置密码界面
 */
public final class SettingPwdActivity extends BaseMvpActivity<SettingPwdContract.SettingPwdView, PasswordPresenter> implements SettingPwdContract.SettingPwdView {
    private HashMap _$_findViewCache;
    /**
     * Copied from the boolean "isFrom" extra in onCreate, defaulting to false, and passed to
     * IDAuthActivity under the same key.
     */
    private boolean isFromSplash;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_pwd);
        this.isFromSplash = getIntent().getBooleanExtra("isFrom", false);
    }

    @Override
    protected void initActivityInjection() {
        // Injection runs first so that getMPresenter returns the injected presenter before this
        // view is attached to it.
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.setting_pwd_complete)).setOnClickListener(new PwdConfirmClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.setting_pwd_ignore)).setOnClickListener(new SettingPwdSkipClickListener(this));
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Auth status 0 opens ID authentication and passes the flag on. Otherwise a true flag
        // opens MainActivity, and a false flag posts UserInfoEvent(true) on the default EventBus
        // instead of opening a screen.
        if (userInfo.getAuthStatus() == 0) {
            AnkoInternals.internalStartActivity(this, IDAuthActivity.class, new Pair[]{TuplesKt.to("isFrom", Boolean.valueOf(this.isFromSplash))});
        } else if (this.isFromSplash) {
            AnkoInternals.internalStartActivity(this, MainActivity.class, new Pair[0]);
        } else {
            EventBus.getDefault().post(new UserInfoEvent(true));
        }
        // Every branch ends here, so this activity is always finished once the user info arrives.
        finish();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final boolean isFromSplash() {
        return this.isFromSplash;
    }

    public final void setFromSplash(boolean fromSplash) {
        this.isFromSplash = fromSplash;
    }
}
