package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.os.BundleKt;

import com.pellavan.user.R;
import com.pellavan.user.data.entity.ShareInfo;
import com.pellavan.user.ui.fragment.WebFragment;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\bH\u0002J\b\u0010\n\u001a\u00020\u000bH\u0016J\"\u0010\f\u001a\u00020\u000b2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014J\b\u0010\u0012\u001a\u00020\u000bH\u0016J\u0012\u0010\u0013\u001a\u00020\u000b2\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0014J\u000e\u0010\u0016\u001a\u00020\u000b2\u0006\u0010\u0017\u001a\u00020\u0018R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019"}, d2 = {"Lcom/pellavan/user/ui/activity/NormalH5Activity;", "Lcom/common/basic/ui/base/ui/activity/BaseActivity;", "()V", "mWebFragment", "Lcom/pellavan/user/ui/fragment/WebFragment;", "mWxApi", "Lcom/tencent/mm/opensdk/openapi/IWXAPI;", "buildTransaction", "", "type", "initView", "", "onActivityResult", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "share", "shareInfo", "Lcom/pellavan/user/data/entity/ShareInfo;", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class NormalH5Activity extends com.common.basic.ui.base.ui.activity.BaseActivity {
    private com.tencent.mm.opensdk.openapi.IWXAPI mWxApi;
    private com.pellavan.user.ui.fragment.WebFragment mWebFragment;
    private java.util.HashMap _$_findViewCache;
    
    private final java.lang.String buildTransaction(java.lang.String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    
    @java.lang.Override()
    public void initView() {
        super.initView();
        CharSequence title = getIntent().getStringExtra("title");
        String webUrl = getIntent().getStringExtra("web_url");
        if (title == null || title.length() == 0) {
            hideTitleBar();
        } else {
            setTitleText(title);
        }
        WebFragment fragment = new WebFragment();
        fragment.setArguments(BundleKt.bundleOf(kotlin.TuplesKt.to("web_url", webUrl)));
        getSupportFragmentManager().beginTransaction().replace(R.id.normal_content, fragment).commit();
        mWebFragment = fragment;
    }
    
    public final void share(@org.jetbrains.annotations.NotNull()
    ShareInfo shareInfo) {
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new ShareConsumer(this, shareInfo));
    }
    
    @java.lang.Override()
    protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    
    // Navigates back inside the web page while it has history.
    @java.lang.Override()
    public void onBackPressed() {
        WebFragment webFragment = this.mWebFragment;
        if (webFragment != null) {
            WebView webView = webFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                WebFragment webFragment1 = this.mWebFragment;
                if (webFragment1 != null) {
                    WebView webView1 = webFragment1.getWebView();
                    if (webView1 != null) {
                        webView1.goBack();
                        return;
                    }
                }
                return;
            }
        }
        super.onBackPressed();
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_web);
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }
    
    public NormalH5Activity() {
        super();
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
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
