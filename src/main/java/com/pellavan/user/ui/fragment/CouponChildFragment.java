package com.pellavan.user.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.R;
import com.pellavan.user.contract.CouponChildContract;
import com.pellavan.user.data.entity.CouponInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.CouponListPresenter;
import com.pellavan.user.ui.adapter.CouponAdapter;
import com.pellavan.user.ui.base.BaseListFragemnt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/* @kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u0006\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\0 +2 \u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00050\u00012\u00020\u0004:\u0001+B\u0005\u00a2\u0006\u0002\u0010\u0006J \u0010\u001c\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u001d2\u000e\u0010\u001e\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u001dH\u0016J\u0006\u0010\u001f\u001a\u00020 J\b\u0010!\u001a\u00020\"H\u0014J\b\u0010#\u001a\u00020$H\u0016J\b\u0010%\u001a\u00020\u000eH\u0016J\b\u0010\u001a\u001a\u00020&H\u0016J\b\u0010'\u001a\u00020&H\u0016J\b\u0010(\u001a\u00020 H\u0014J\b\u0010)\u001a\u00020\bH\u0016J\b\u0010*\u001a\u00020 H\u0014R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u000eX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u001a\u0010\u0019\u001a\u00020\u0014X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u0016\"\u0004\b\u001b\u0010\u0018\u00a8\u0006,"}, d2 = {"Lcom/pellavan/user/ui/fragment/CouponChildFragment;", "Lcom/pellavan/user/ui/base/BaseListFragemnt;", "Lcom/pellavan/user/data/entity/CouponInfo;", "Lcom/common/basic/data/protocol/BaseListInfo;", "Lcom/pellavan/user/contract/CouponChildContract$View;", "Lcom/pellavan/user/presenter/CouponChildPresenter;", "()V", "canSelect", "", "getCanSelect", "()Z", "setCanSelect", "(Z)V", "mMoney", "", "getMMoney", "()D", "setMMoney", "(D)V", "mType", "", "getMType", "()I", "setMType", "(I)V", "status", "getStatus", "setStatus", "dealData", "", "list", "doRefresh", "", "getAdapter", "Lcom/pellavan/user/ui/adapter/CouponAdapter;", "getChildLayoutManager", "Landroidx/recyclerview/widget/LinearLayoutManager;", "getMoney", "", "getTypes", "injectComponent", "isCanSelect", "onViewCreateFirstTime", "Companion", "app_release"}, k = 1, mv = {1, 1, 13}) */
public final class CouponChildFragment extends BaseListFragemnt<CouponInfo, BaseListInfo<CouponInfo>, CouponChildContract.CouponChildView, CouponListPresenter> implements CouponChildContract.CouponChildView {
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    private boolean canSelect;
    private double mMoney;
    private int mType;
    private int status;

    public static final class Companion {
        private Companion() {
        }

        @org.jetbrains.annotations.NotNull
        public static CouponChildFragment newInstance$default(Companion companion, int type, int status, boolean canSelect, double money, int mask, Object marker) {
            // bit 8 of the mask means the money argument was left out
            if ((mask & 8) != 0) {
                money = 0.0;
            }
            return companion.newInstance(type, status, canSelect, money);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @org.jetbrains.annotations.NotNull
        public final CouponChildFragment newInstance(int type, int status, boolean canSelect, double money) {
            CouponChildFragment couponChildFragment = new CouponChildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("status", status);
            bundle.putInt("type", type);
            bundle.putBoolean("select", canSelect);
            bundle.putDouble("money", money);
            couponChildFragment.setArguments(bundle);
            return couponChildFragment;
        }
    }

    @Override
    protected void onViewCreateFirstTime() {
        setMErrorImage(R.drawable.coupon_no_data_icon);
        setMErrorTips("暂无优惠券");
        Bundle arguments = getArguments();
        this.status = arguments != null ? arguments.getInt("status") : 0;
        Bundle arguments2 = getArguments();
        this.mType = arguments2 != null ? arguments2.getInt("type") : 0;
        Bundle arguments3 = getArguments();
        this.canSelect = arguments3 != null ? arguments3.getBoolean("select") : false;
        Bundle arguments4 = getArguments();
        this.mMoney = arguments4 != null ? arguments4.getDouble("money") : 0.0;
        super.onViewCreateFirstTime();
    }

    @Override
    protected void injectComponent() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    public final void doRefresh() {
        setMLoadType(0);
        getMPresenter().loadData();
    }

    public final boolean getCanSelect() {
        return this.canSelect;
    }

    @Override
    public boolean isCanSelect() {
        return this.canSelect;
    }

    public final double getMMoney() {
        return this.mMoney;
    }

    public final void setMMoney(double money) {
        this.mMoney = money;
    }

    @Override
    public double getMoney() {
        return this.mMoney;
    }

    public final int getMType() {
        return this.mType;
    }

    public final void setMType(int type) {
        this.mType = type;
    }

    public final int getStatusValue() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected CouponAdapter getAdapter() {
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        return new CouponAdapter(mActivity, new CouponSelectLambda(this));
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public LinearLayoutManager getChildLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getStatus() {
        return String.valueOf(this.status);
    }

    public final void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getTypes() {
        return String.valueOf(this.mType);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public List<CouponInfo> dealData(@org.jetbrains.annotations.Nullable List<? extends CouponInfo> list) {
        if (list == null) {
            return null;
        }
        ArrayList<CouponInfo> result = new ArrayList<>();
        for (CouponInfo couponInfo : list) {
            String minAmount = couponInfo.getMinAmount();
            // with no order amount (0) every coupon is kept; for an order of mMoney, those whose
            // minimum amount (0 when missing) it reaches
            if (this.mMoney == 0.0 || (minAmount != null ? Double.parseDouble(minAmount) : 0.0) <= this.mMoney) {
                result.add(couponInfo);
            }
        }
        return result;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
