/*
 * Shows a paged list of service orders, configured by two integers that Companion.newInstance
 * writes to the argument bundle. "type" is exposed through getType and copied to mType; "status"
 * is exposed through getRecordNo. The adapter forwards item clicks to this fragment through
 * ServeOrderItemClick. After injectComponent injects and attaches the presenter, a successful
 * ServerOrderEvent from the EventBus triggers a presenter refresh; the bus registration is made on
 * first view creation and removed in onDestroy. View lookups use a per-view cache that
 * onDestroyView empties.
 */
package com.pellavan.user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.basic.data.event.ServerOrderEvent;
import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.R;
import com.pellavan.user.contract.ReliefOrderContract;
import com.pellavan.user.data.entity.ServeOrderInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.ServeOrderListPresenter;
import com.pellavan.user.ui.adapter.OrderServeAdapter;
import com.pellavan.user.ui.base.BaseListFragemnt;

import java.util.HashMap;

public final class ServeOrderFragment extends BaseListFragemnt<ServeOrderInfo, BaseListInfo<ServeOrderInfo>, ReliefOrderContract.View, ServeOrderListPresenter> implements ReliefOrderContract.View {
    /**
     * Type code from the arguments; it stays 0 until onViewCreateFirstTime runs, and also when
     * there are no arguments.
     */
    private int mType;
    private HashMap _$_findViewCache;
    public static final ServeOrderFragment.Companion Companion = new ServeOrderFragment.Companion();
    
    @Override
    @org.jetbrains.annotations.NotNull
    protected OrderServeAdapter getAdapter() {
        FragmentActivity context = this.getActivity();
        ServeOrderItemClick onItemClick = new ServeOrderItemClick(this);
        return new OrderServeAdapter(context, onItemClick);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull
    public LinearLayoutManager getChildLayoutManager() {
        return new LinearLayoutManager(this.getActivity());
    }
    
    @Override
    @org.jetbrains.annotations.Nullable
    public String getType() {
        Bundle arguments = this.getArguments();
        // Reads the bundle on every call rather than mType; returns null only when there are no
        // arguments, while a missing key gives "0".
        return arguments != null ? String.valueOf(arguments.getInt("type")) : null;
    }
    
    @Override
    protected void onViewCreateFirstTime() {
        Bundle arguments = this.getArguments();
        // Set before the base setup runs; falls back to 0 when there are no arguments.
        this.mType = (arguments != null ? arguments.getInt("type") : 0);
        this.setMErrorImage(R.drawable.no_order_icon);
        this.setMErrorTips("\u6682\u65e0\u8ba2\u5355");
        super.onViewCreateFirstTime();
        // Listen for service order events on the event bus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
    
    @Override
    protected void injectComponent() {
        // The presenter is injected before use, so getMPresenter has an instance to attach this
        // view to.
        ActivityComponentImpl.builder().activityComponent(this.getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        this.getMPresenter().attachView(this);
    }
    
    public final int getMType() {
        return this.mType;
    }
    
    @org.greenrobot.eventbus.Subscribe
    public final void PaySuccess(@org.jetbrains.annotations.NotNull ServerOrderEvent serve) {
        // Events that report failure leave the list unchanged; on success the load type is set to
        // 0 and the presenter refreshes.
        if (serve.isSuccess()) {
            this.setMLoadType(0);
            this.getMPresenter().refresh();
        }
    }
    
    public final void setMType(int type) {
        this.mType = type;
    }
    
    @Override
    @org.jetbrains.annotations.Nullable
    public String getRecordNo() {
        Bundle arguments = this.getArguments();
        // Returns the "status" argument as text (status 3 gives "3"), or null when there are no
        // arguments.
        return arguments != null ? String.valueOf(arguments.getInt("status")) : null;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreateFirstTime, so the bus drops its reference to
        // the fragment.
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
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        
        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // On a miss the root view is searched again; while no view exists, null is returned and
        // nothing is cached.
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
        // Emptying the cache here forgets views of the old hierarchy, so a recreated view is
        // looked up again.
        this._$_clearFindViewByIdCache();
    }
    
    public static final class Companion {
        @org.jetbrains.annotations.NotNull
        public final ServeOrderFragment newInstance(int status, int type) {
            ServeOrderFragment fragment = new ServeOrderFragment();
            Bundle bundle = new Bundle();
            // Both keys are always written, so getType, getRecordNo and onViewCreateFirstTime find
            // them on a fragment built here.
            bundle.putInt("type", type);
            bundle.putInt("status", status);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        private Companion() {
        }
    }
}
