package com.pellavan.user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellavan.user.R;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.ui.adapter.OrderDetailAdapter;

import kotlin.TuplesKt;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u00102 \u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00050\u00012\u00020\u0004:\u0001\u0010B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\nH\u0016J\n\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0014J\b\u0010\u000f\u001a\u00020\u000eH\u0014\u00a8\u0006\u0011", d2 = {"Lcom/pellavan/user/ui/fragment/OrderDetailFragment;", "Lcom/pellavan/user/ui/base/BaseListFragemnt;", "Lcom/pellavan/user/data/entity/ExchangeOrderInfo;", "Lcom/common/basic/data/protocol/BaseListInfo;", "Lcom/pellavan/user/contract/OrderDetailContract$View;", "Lcom/pellavan/user/presenter/OrderDetailPresenter;", "()V", "getAdapter", "Lcom/pellavan/user/ui/adapter/OrderDetailAdapter;", "getChildLayoutManager", "Landroidx/recyclerview/widget/LinearLayoutManager;", "getPackageNo", "", "injectComponent", "", "onViewCreateFirstTime", "Companion", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class OrderDetailFragment extends com.pellavan.user.ui.base.BaseListFragemnt<com.pellavan.user.data.entity.ExchangeOrderInfo, com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.ExchangeOrderInfo>, com.pellavan.user.contract.OrderDetailContract.View, com.pellavan.user.presenter.ExchangeOrderListPresenter> implements com.pellavan.user.contract.OrderDetailContract.View {
    private java.util.HashMap _$_findViewCache;
    @org.jetbrains.annotations.NotNull
    public static final com.pellavan.user.ui.fragment.OrderDetailFragment.Companion Companion = new Companion();
    
    public OrderDetailFragment() {
        super();
    }
    
    @java.lang.Override
    protected void onViewCreateFirstTime() {
        setMErrorImage(R.drawable.no_order_icon);
        setMErrorTips("\u6682\u65e0\u8ba2\u5355");
        super.onViewCreateFirstTime();
    }
    
    @java.lang.Override
    protected void injectComponent() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.Nullable
    public java.lang.String getPackageNo() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("no") : null;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    protected com.pellavan.user.ui.adapter.OrderDetailAdapter getAdapter() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        return new OrderDetailAdapter(activity);
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public androidx.recyclerview.widget.LinearLayoutManager getChildLayoutManager() {
        return new LinearLayoutManager(getActivity());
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
        if (_$_findViewCache == null) {
            _$_findViewCache = new java.util.HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
    
    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull
        public final com.pellavan.user.ui.fragment.OrderDetailFragment newInstance(@org.jetbrains.annotations.Nullable
        java.lang.String no) {
            OrderDetailFragment fragment = new OrderDetailFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("no", no)));
            return fragment;
        }
        
        private Companion() {
            super();
        }
    }
}
