/*
 * Shows a paged list of package orders for one status code, taken from the "status" argument that
 * Companion.newInstance puts in the bundle. That status feeds both getType and the adapter built
 * in getAdapter, whose two callbacks point back at this fragment. injectComponent injects the
 * presenter and attaches this view to it. The fragment registers with the EventBus on first view
 * creation and unregisters in onDestroy, and a successful PayResultEvent makes the presenter
 * reload the list. View lookups go through a per-view cache that onDestroyView empties.
 */
package com.pellavan.user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.basic.data.event.PayResultEvent;
import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.R;
import com.pellavan.user.core.enums.OrderStatus;
import com.pellavan.user.contract.PackageOrderContract;
import com.pellavan.user.data.entity.PackageInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.PackageListPresenter;
import com.pellavan.user.ui.adapter.PackageOrderAdapter;
import com.pellavan.user.ui.base.BaseListFragemnt;

import java.util.HashMap;

public final class PackageOrderFragment extends BaseListFragemnt<PackageInfo, BaseListInfo<PackageInfo>, PackageOrderContract.View, PackageListPresenter> implements PackageOrderContract.View {
    /**
     * Starts as the ORDER_PROCEED code and is replaced by the argument value in
     * onViewCreateFirstTime.
     */
    private int status = OrderStatus.ORDER_PROCEED.getCode();
    private HashMap _$_findViewCache;
    public static final PackageOrderFragment.Companion Companion = new PackageOrderFragment.Companion();
    
    @Override
    @org.jetbrains.annotations.NotNull
    protected PackageOrderAdapter getAdapter() {
        FragmentActivity context = this.getActivity();
        // The adapter gets a copy of the int as it stands now, so a later setStatus does not reach
        // an adapter already built.
        int currentStatus = this.status;
        PackageActionLambda onAction = new PackageActionLambda(this);
        PackageDetailLambda onDetail = new PackageDetailLambda(this);
        return new PackageOrderAdapter(context, currentStatus, onAction, onDetail);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull
    public LinearLayoutManager getChildLayoutManager() {
        return new LinearLayoutManager(this.getActivity());
    }
    
    @Override
    @org.jetbrains.annotations.NotNull
    public String getType() {
        // Status code as text: status 2 gives "2".
        return String.valueOf(this.status);
    }
    
    @Override
    protected void onViewCreateFirstTime() {
        Bundle arguments = this.getArguments();
        // Without arguments the ORDER_PROCEED code is kept; with arguments but no "status" key,
        // Bundle.getInt yields 0.
        this.status = (arguments != null ? arguments.getInt("status") : OrderStatus.ORDER_PROCEED.getCode());
        this.setMErrorImage(R.drawable.no_order_icon);
        this.setMErrorTips("\u6682\u65e0\u8ba2\u5355");
        // The status is read before the base setup runs, so any use of getType or getAdapter from
        // that setup sees the argument value.
        super.onViewCreateFirstTime();
        // Listen for payment results on the event bus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
    
    @Override
    protected void injectComponent() {
        // Injection runs first so that getMPresenter returns the injected presenter when
        // attachView is called.
        ActivityComponentImpl.builder().activityComponent(this.getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        this.getMPresenter().attachView(this);
    }
    
    @org.greenrobot.eventbus.Subscribe
    public final void PaySuccess(@org.jetbrains.annotations.NotNull PayResultEvent payResultEvent) {
        // Failed payments leave the list as it is; on success the load type is set to 0 before the
        // presenter refreshes.
        if (payResultEvent.isSuccess()) {
            this.setMLoadType(0);
            this.getMPresenter().refresh();
        }
    }
    
    public final int getStatus() {
        return this.status;
    }
    
    public final void setStatus(int status) {
        this.status = status;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreateFirstTime, so the bus keeps no reference to
        // a destroyed fragment.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
    
    // Looks up a view by id once and caches it until the view is destroyed
    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created lazily on the first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        
        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // On a miss, including an id that was not found before, the root view is searched again;
        // before the view exists or after it is gone, null is returned and nothing is cached.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here drops views of the destroyed hierarchy, so a recreated view is
        // looked up again.
        this._$_clearFindViewByIdCache();
    }
    
    public static final class Companion {
        @org.jetbrains.annotations.NotNull
        public final PackageOrderFragment newInstance(int status) {
            PackageOrderFragment fragment = new PackageOrderFragment();
            // The key must match the "status" key read in onViewCreateFirstTime.
            fragment.setArguments(BundleKt.bundleOf(kotlin.TuplesKt.to("status", Integer.valueOf(status))));
            return fragment;
        }
        
        private Companion() {
        }
    }
}
