package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellavan.user.R;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;

import java.util.HashMap;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0006H\u0014J\b\u0010\b\u001a\u00020\u0006H\u0016J\u0012\u0010\t\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0014\u00a8\u0006\f"}, d2 = {"Lcom/pellavan/user/ui/activity/ModifyPwdActivity;", "Lcom/pellavan/user/ui/base/BaseMvpActivity;", "Lcom/pellavan/user/contract/ModifyPwdContract$View;", "Lcom/pellavan/user/presenter/ModifyPwdPresenter;", "()V", "initListener", "", "injectComponent", "modifySuccess", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class ModifyPwdActivity extends com.pellavan.user.ui.base.BaseMvpActivity<com.pellavan.user.contract.ModifyPwdContract.View, com.pellavan.user.presenter.ChangePasswordPresenter> implements com.pellavan.user.contract.ModifyPwdContract.View {
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }
    
    @java.lang.Override()
    public void showModifySuccess() {
        showToast("\u4fee\u6539\u6210\u529f");
        finish();
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        setTitleText("\u4fee\u6539\u5bc6\u7801");
    }
    
    public ModifyPwdActivity() {
        super();
    }
    
    @java.lang.Override()
    public void initListener() {
        super.initListener();
        ((TextView) _$_findCachedViewById(R.id.modify_pwd_btn)).setOnClickListener(ModifyPwdButtonClickListener.instance);
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    // Looks a view up once and keeps it for later calls with the same id.
    @java.lang.Override()
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }
}
