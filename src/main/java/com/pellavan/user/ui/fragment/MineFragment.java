package com.pellavan.user.ui.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.common.basic.common.AppConstants;
import com.common.basic.ui.widget.UnderLineLinearLayout;
import com.common.basic.ui.widget.UnderLineTextView;
import com.google.gson.Gson;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.MallProductDetailParams;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.ui.activity.NormalH5Activity;
import com.pellavan.user.util.UserInfoKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.internals.AnkoInternals;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0014J\b\u0010\u000f\u001a\u00020\fH\u0002J\b\u0010\u0010\u001a\u00020\fH\u0002J\b\u0010\u0011\u001a\u00020\fH\u0016J\b\u0010\u0012\u001a\u00020\fH\u0014J\u0010\u0010\u0013\u001a\u00020\f2\u0006\u0010\u0014\u001a\u00020\u0006H\u0016J\b\u0010\u0015\u001a\u00020\fH\u0016J\u0010\u0010\u0016\u001a\u00020\f2\u0006\u0010\u0017\u001a\u00020\u0018H\u0007J\b\u0010\u0019\u001a\u00020\fH\u0014J\b\u0010\u001a\u001a\u00020\fH\u0002J\b\u0010\u001b\u001a\u00020\fH\u0016R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u001c", d2 = {"Lcom/pellavan/user/ui/fragment/MineFragment;", "Lcom/pellavan/user/ui/base/BaseMvpFragment;", "Lcom/pellavan/user/contract/MineContract$View;", "Lcom/pellavan/user/presenter/MinePresenter;", "()V", "mCurrUser", "Lcom/pellavan/user/data/entity/UserInfo;", "getMCurrUser", "()Lcom/pellavan/user/data/entity/UserInfo;", "setMCurrUser", "(Lcom/pellavan/user/data/entity/UserInfo;)V", "dismissLoadingDialog", "", "getLayoutRes", "", "goCart", "goOrder", "initListener", "injectComponent", "loginSuccess", "userInfo", "onDestroy", "onUserInfoEvent", "userInfoEvent", "Lcom/pellavan/user/data/event/UserInfoEvent;", "onViewCreateFirstTime", "refreshView", "showLoadingDialog", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class MineFragment extends com.pellavan.user.ui.base.BaseMvpFragment<com.pellavan.user.contract.MineContract.View, com.pellavan.user.presenter.MinePresenter> implements com.pellavan.user.contract.MineContract.View {
    @org.jetbrains.annotations.Nullable
    private com.pellavan.user.data.entity.UserInfo mCurrUser;
    private java.util.HashMap _$_findViewCache;
    
    @org.jetbrains.annotations.Nullable
    public final com.pellavan.user.data.entity.UserInfo getMCurrUser() {
        return mCurrUser;
    }
    
    public final void setMCurrUser(@org.jetbrains.annotations.Nullable
    com.pellavan.user.data.entity.UserInfo user) {
        this.mCurrUser = user;
    }
    
    public MineFragment() {
        super();
    }
    
    @java.lang.Override
    protected int getLayoutRes() {
        return R.layout.fragment_mine;
    }
    
    @java.lang.Override
    protected void onViewCreateFirstTime() {
        super.onViewCreateFirstTime();
        refreshView();
        if (AppConstants.INSTANCE.isRefreshNeeded()) {
            AppConstants.INSTANCE.setRefreshNeeded(false);
        }
        SmartRefreshLayout layout = (SmartRefreshLayout) _$_findCachedViewById(R.id.mine_refresh);
        layout.setEnableLoadMore(false);
        EventBus.getDefault().register(this);
    }
    
    @java.lang.Override
    public void initListener() {
        super.initListener();
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.mine_refresh)).setOnRefreshListener(new MineRefreshListener(this));
        ((ConstraintLayout) _$_findCachedViewById(R.id.mine_header_layout)).setOnClickListener(new MinePersonInfoClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.mine_setting)).setOnClickListener(new MineSettingClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.mine_order)).setOnClickListener(new MineOrderClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.mine_cart)).setOnClickListener(new MineCartClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.mine_coupon)).setOnClickListener(new CouponClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.mine_equipment)).setOnClickListener(new MyEquipmentClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.mine_fix)).setOnClickListener(new ServeOrder20ClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.mine_help)).setOnClickListener(new ServeOrder30ClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.mine_install)).setOnClickListener(new MineServeOrderClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.mine_invate)).setOnClickListener(NoOpClickListener.instance);
        ((UnderLineTextView) _$_findCachedViewById(R.id.mine_qr)).setOnClickListener(new MineQrClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.mine_wallet)).setOnClickListener(new MineWalletClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.mine_mall_order)).setOnClickListener(new MineMallOrderClickListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.mine_service_phone_layout)).setOnClickListener(new MineServicePhoneClickListener(this));
        ((UnderLineLinearLayout) _$_findCachedViewById(R.id.mine_store_phone_layout)).setOnClickListener(new MineStorePhoneClickListener(this));
    }
    
    final void goOrder() {
        MallProductDetailParams params = new MallProductDetailParams();
        UserInfo info = UserInfoKt.parseUserInfo(com.common.basic.cache.SpCache.INSTANCE.getString("user"));
        if (info != null) {
            info.setToken(com.common.basic.cache.SpCache.INSTANCE.getString("token"));
        }
        params.setClient("android");
        params.setToken(info != null ? info.getToken() : null);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, NormalH5Activity.class,
                    new Pair[]{TuplesKt.to("web_url", "https://mall.example/orders/" + params.toGsonString())});
        }
    }
    
    final void goCart() {
        MallProductDetailParams params = new MallProductDetailParams();
        UserInfo info = UserInfoKt.parseUserInfo(com.common.basic.cache.SpCache.INSTANCE.getString("user"));
        if (info != null) {
            info.setToken(com.common.basic.cache.SpCache.INSTANCE.getString("token"));
        }
        params.setClient("android");
        params.setToken(info != null ? info.getToken() : null);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, NormalH5Activity.class,
                    new Pair[]{TuplesKt.to("web_url", "https://mall.example/cart/" + params.toGsonString())});
        }
    }
    
    private final void refreshView() {
        mCurrUser = UserInfoKt.parseUserInfo(com.common.basic.cache.SpCache.INSTANCE.getString("user"));
        if (mCurrUser != null) {
            TextView nameView = (TextView) _$_findCachedViewById(R.id.mine_name);
            CharSequence nikeName = mCurrUser.getNikeName();
            // Falls back to the phone number when no nickname is set
            if (nikeName == null || nikeName.length() == 0) {
                nameView.setText(mCurrUser.getPhone());
            } else {
                nameView.setText(mCurrUser.getNikeName());
            }
            TextView authStatusView = (TextView) _$_findCachedViewById(R.id.mine_auth_status);
            authStatusView.setVisibility(View.VISIBLE);
            int authStatus = mCurrUser.getAuthStatus();
            if (authStatus == 0) {
                authStatusView.setText("\u672a\u8ba4\u8bc1");
                Activity activity = getActivity();
                Resources resources = activity != null ? activity.getResources() : null;
                authStatusView.setTextColor(resources.getColor(R.color.color_FE5013));
                Activity arrowActivity = getActivity();
                Resources arrowResources;
                Drawable arrow;
                if (arrowActivity != null && (arrowResources = arrowActivity.getResources()) != null) {
                    arrow = arrowResources.getDrawable(R.drawable.arrow_right_red);
                } else {
                    arrow = null;
                }
                authStatusView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
            } else if (authStatus == 1) {
                authStatusView.setText("\u5ba1\u6838\u4e2d");
                Activity activity = getActivity();
                Resources resources = activity != null ? activity.getResources() : null;
                authStatusView.setTextColor(resources.getColor(R.color.color_333));
                authStatusView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                authStatusView.setText("\u5df2\u8ba4\u8bc1");
                Activity activity = getActivity();
                Resources resources = activity != null ? activity.getResources() : null;
                authStatusView.setTextColor(resources.getColor(R.color.color_333));
                authStatusView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            String icon = mCurrUser != null ? mCurrUser.getIcon() : null;
            if (icon == null || icon.length() == 0) {
                ((ImageView) _$_findCachedViewById(R.id.mine_header)).setImageResource(R.drawable.header_default);
            } else {
                Glide.with(this).load(mCurrUser != null ? mCurrUser.getIcon() : null)
                        .into((ImageView) _$_findCachedViewById(R.id.mine_header));
            }
            if (mCurrUser != null) {
                String storePhone = mCurrUser.getStorePhone();
                if (storePhone != null) {
                    ((TextView) _$_findCachedViewById(R.id.mine_store_phone)).setText(storePhone);
                }
            }
            if (mCurrUser != null) {
                String entPhone = mCurrUser.getEntPhone();
                if (entPhone != null) {
                    ((TextView) _$_findCachedViewById(R.id.mine_service_phone)).setText(entPhone);
                }
            }
        } else {
            ((TextView) _$_findCachedViewById(R.id.mine_name)).setText("\u672a\u767b\u5f55");
            ((TextView) _$_findCachedViewById(R.id.mine_auth_status)).setVisibility(View.GONE);
        }
    }
    
    @java.lang.Override
    protected void injectComponent() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }
    
    @java.lang.Override
    public void showLoadingDialog() {
    }
    
    @java.lang.Override
    public void dismissLoadingDialog() {
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.mine_refresh)).finishRefresh();
    }
    
    @java.lang.Override
    public void showUserInfo(@org.jetbrains.annotations.NotNull
    com.pellavan.user.data.entity.UserInfo userInfo) {
        String json = new Gson().toJson(userInfo);
        com.common.basic.cache.SpCache.INSTANCE.put("user", json);
        refreshView();
    }
    
    @org.greenrobot.eventbus.Subscribe
    public final void onUserInfoEvent(@org.jetbrains.annotations.NotNull
    com.pellavan.user.event.UserInfoEvent userInfoEvent) {
        if (userInfoEvent.getShouldUpdate()) {
            getMPresenter().queryUserInfo();
        }
    }
    
    @java.lang.Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    @java.lang.Override
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override
    public android.view.View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new java.util.HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            // The kept root view, so a refresh while another tab is shown updates it for its return
            View root = getRootView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
    
    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
