package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.R;
import com.pellavan.user.contract.ConsumeRecordContract;
import com.pellavan.user.data.entity.ConsumeRecord;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.ConsumeRecordPresenter;
import com.pellavan.user.ui.adapter.ConsumeAdapter;
import com.pellavan.user.ui.base.BaseListFragemnt;

import java.util.HashMap;

/* @kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u000e2 \u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00050\u00012\u00020\u0004:\u0001\u000eB\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0014J\b\u0010\r\u001a\u00020\fH\u0014\u00a8\u0006\u000f"}, d2 = {"Lcom/pellavan/user/ui/fragment/ConsumeRecordFragment;", "Lcom/pellavan/user/ui/base/BaseListFragemnt;", "Lcom/pellavan/user/data/entity/ConsumeRecord;", "Lcom/common/basic/data/protocol/BaseListInfo;", "Lcom/pellavan/user/contract/ConsumeRecordContract$View;", "Lcom/pellavan/user/presenter/ConsumeRecordPresenter;", "()V", "getAdapter", "Lcom/pellavan/user/ui/adapter/ConsumeAdapter;", "getChildLayoutManager", "Landroidx/recyclerview/widget/LinearLayoutManager;", "injectComponent", "", "onViewCreateFirstTime", "Companion", "app_release"}, k = 1, mv = {1, 1, 13}) */
public final class ConsumeRecordFragment extends BaseListFragemnt<ConsumeRecord, BaseListInfo<ConsumeRecord>, ConsumeRecordContract.ConsumeRecordView, ConsumeRecordPresenter> implements ConsumeRecordContract.ConsumeRecordView {
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        @org.jetbrains.annotations.NotNull
        public final ConsumeRecordFragment newInstance() {
            return new ConsumeRecordFragment();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected void onViewCreateFirstTime() {
        setMErrorImage(R.drawable.coupon_no_data_icon);
        setMErrorTips("暂无明细");
        super.onViewCreateFirstTime();
    }

    @Override
    protected void injectComponent() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected ConsumeAdapter getAdapter() {
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        return new ConsumeAdapter(mActivity);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public LinearLayoutManager getChildLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
