package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.basic.cache.SpCache;

import com.common.basic.ui.base.ui.activity.BaseActivity;
import com.common.basic.ui.widget.UnderLineTextView;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.util.UserInfoKt;

import java.util.HashMap;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\nH\u0016J\u0012\u0010\f\u001a\u00020\n2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0014R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u000f", d2 = {"Lcom/pellavan/user/ui/activity/AccountSafeActivity;",
        "Lcom/common/basic/ui/base/ui/activity/BaseActivity;", "()V", "mPwdTyp", "", "getMPwdTyp", "()I", "setMPwdTyp",
        "(I)V", "initListener", "", "initView", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "app_release"}, k = 1, mv = {1,
        1, 13})
*/
public final class AccountSafeActivity extends BaseActivity {
    private HashMap viewCache;
    private int pwdType;

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.account_safe_phone)).setOnClickListener(NoOpClickListener.instance);
        ((UnderLineTextView) _$_findCachedViewById(R.id.account_safe_pwd)).setOnClickListener(new AccountSafeClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.account_safe_question)).setOnClickListener(NoOpClickListener.instance);
    }

    @Override
    public void initView() {
        UserInfo userInfo = UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user"));
        TextView view = (TextView) _$_findCachedViewById(R.id.account_safe_user);
        view.setText(userInfo != null ? String.valueOf(userInfo.getId()) : null);
        TextView pwdView = (TextView) _$_findCachedViewById(R.id.account_safe_phone);
        pwdView.setText(userInfo != null ? userInfo.getPhone() : null);
        CharSequence secret = userInfo != null ? userInfo.getPassword() : null;
        if (secret == null || secret.length() == 0) {
            TextView setPwdView = (UnderLineTextView) _$_findCachedViewById(R.id.account_safe_pwd);
            setPwdView.setText("设置密码");
        } else {
            TextView updatePwdView = (UnderLineTextView) _$_findCachedViewById(R.id.account_safe_pwd);
            updatePwdView.setText("修改密码");
            pwdType = 1;
        }
    }

    public final int getPwdType() {
        return pwdType;
    }

    public final void setPwdType(int pwdType) {
        this.pwdType = pwdType;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_account_safe);
        setTitleText("\u8D26\u53F7\u4E0E\u5B89\u5168");
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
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
}
