/*
 * Settings screen that shows the total cache size and wires each settings row to a click handler.
 * The about, account, cache-clearing, feedback and logout rows get listeners bound to this
 * activity, while the message switch and the help row get shared no-op instances. showDeleteDialog
 * builds a dialog asking whether to clear all cache.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.common.basic.utils.CacheManager;

import com.common.basic.ui.base.ui.activity.BaseActivity;
import com.common.basic.ui.widget.CustomDialogFragment;
import com.common.basic.ui.widget.UnderLineTextView;
import com.pellavan.user.R;
import com.suke.widget.SwitchButton;

import java.util.HashMap;

/**
 * 设置界面
 */
public final class SettingActivity extends BaseActivity {
    private HashMap _$_findViewCache;

    @Override
    public void initListener() {
        super.initListener();
        ((TextView) _$_findCachedViewById(R.id.setting_about_us)).setOnClickListener(new SettingAboutClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.setting_account)).setOnClickListener(new SettingAccountSafeClickListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.setting_clear_cache)).setOnClickListener(new SettingClickListener(this));
        ((SwitchButton) _$_findCachedViewById(R.id.setting_message_switch)).setOnCheckedChangeListener(NoOpSwitchListener.instance);
        ((UnderLineTextView) _$_findCachedViewById(R.id.setting_help)).setOnClickListener(NoOpClickListener.instance);
        ((UnderLineTextView) _$_findCachedViewById(R.id.setting_feedback)).setOnClickListener(new SettingFeedBackListener(this));
        ((TextView) _$_findCachedViewById(R.id.setting_loginout)).setOnClickListener(new SettingLogoutListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        TextView setting_cache_txt = (TextView) _$_findCachedViewById(R.id.setting_cache_txt);
        // Fills the cache size label once, from CacheManager's total for this context, when the
        // view is set up.
        setting_cache_txt.setText(CacheManager.INSTANCE.getTotalCacheSize(this));
    }

    /**
     * Builds a two-button confirm dialog around the clear-all-cache question, with the shared
     * EmptyUnitLambda and NoOpAction as the positive and negative actions.
     */
    private final void showDeleteDialog() {
        CustomDialogFragment.Builder builder = new CustomDialogFragment.Builder();
        builder.setHeader("");
        builder.setMessage("是否清除所有缓存?");
        builder.setPositiveButton("", null, EmptyUnitLambda.INSTANCE);
        builder.setNegativeButton("", null, NoOpAction.INSTANCE);
        CustomDialogFragment build = builder.build();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The "clear" tag registers the dialog fragment in the support fragment manager, so it can
        // be found again by that tag.
        build.show(supportFragmentManager, "clear");
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // A miss, whether the id is absent or holds null, calls findViewById and stores the result
        // under that id.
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

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView supplies the views that _$_findCachedViewById resolves, and lookups made
        // before it would find none.
        setContentView(R.layout.activity_setting_layout);
        setTitleText("");
    }
}
