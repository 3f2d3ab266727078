/*
 * Lets the user edit one text field of their profile. initView reads the stored user, remembers
 * the mode and prefills the field with the current value, or with null when no user parses. The
 * submit button's clicks go to ModifyNameSubmitListener, which holds this activity. When the
 * presenter reports success, the page toasts, posts a UserInfoEvent on the default EventBus so
 * that subscribers refresh, and closes.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.common.basic.ui.widget.ClearableEditText;
import com.pellavan.user.R;
import com.pellavan.user.event.UserInfoEvent;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.util.UserInfoKt;

import com.common.basic.cache.SpCache;

import java.util.HashMap;

/**
 * Edits either the nickname or the personal signature, chosen by the "type" extra. The presenter
 * reports a successful save through showModifySuccess.
 */
public final class ModifyNameActivity extends com.pellavan.user.ui.base.BaseMvpActivity<com.pellavan.user.contract.ModifyNameContract.View, com.pellavan.user.presenter.ProfilePresenter> implements com.pellavan.user.contract.ModifyNameContract.View {
    /**
     * The mode read from the intent, with 0 as the default; it is exposed through getType and
     * setType.
     */
    private int type;
    private java.util.HashMap viewCache;
    
    @java.lang.Override()
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }
    
    @java.lang.Override()
    public void initView() {
        // The user is parsed from the string under the "user" key, so the prefilled text is the
        // locally cached value.
        UserInfo info = UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user"));
        type = getIntent().getIntExtra("type", 0);
        // Type 0 edits the nickname, any other type the signature
        if (type == 0) {
            setTitleText("\u4fee\u6539\u6635\u79f0");
            ((ClearableEditText) _$_findCachedViewById(R.id.modify_name_edit)).setText(info != null ? info.getNikeName() : null);
        } else {
            setTitleText("\u4fee\u6539\u4e2a\u6027\u7b7e\u540d");
            ((ClearableEditText) _$_findCachedViewById(R.id.modify_name_edit)).setText(info != null ? info.getPersonalizedSignature() : null);
        }
    }
    
    public final int getType() {
        return type;
    }
    
    @java.lang.Override()
    public void showModifySuccess() {
        showToast("\u4fee\u6539\u6210\u529f");
        // The event is posted before finish, so subscribers receive it while this page is still
        // closing.
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoEvent(true));
        finish();
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies the edit field and the submit button looked up by id.
        setContentView(R.layout.activity_modify_name);
    }
    
    public final void setType(int type) {
        this.type = type;
    }
    
    public ModifyNameActivity() {
        super();
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    // Looks up views by id once and keeps them
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null result from findViewById is stored, but it is treated as a miss on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.modify_btn)).setOnClickListener(new ModifyNameSubmitListener(this));
    }
}
