package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.R;
import com.pellavan.user.contract.WithdrawRecordContract;
import com.pellavan.user.data.entity.WithdrawRecord;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.WithdrawRecordPresenter;
import com.pellavan.user.ui.adapter.WithdrawRecordAdapter;
import com.pellavan.user.ui.base.BaseListFragemnt;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u000e2 \u0012\u0004\u0012\u00020\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00050\u00012\u00020\u0004:\u0001\u000eB\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0014J\b\u0010\r\u001a\u00020\fH\u0014\u00a8\u0006\u000f"}, d2 = {"Lcom/pellavan/user/ui/fragment/WithdrawRecordFragment;", "Lcom/pellavan/user/ui/base/BaseListFragemnt;", "Lcom/pellavan/user/data/entity/WithdrawRecord;", "Lcom/common/basic/data/protocol/BaseListInfo;", "Lcom/pellavan/user/contract/WithdrawRecordContract$View;", "Lcom/pellavan/user/presenter/WithdrawRecordPresenter;", "()V", "getAdapter", "Lcom/pellavan/user/ui/adapter/WithdrawRecordAdapter;", "getChildLayoutManager", "Landroidx/recyclerview/widget/LinearLayoutManager;", "injectComponent", "", "onViewCreateFirstTime", "Companion", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class WithdrawRecordFragment extends BaseListFragemnt<WithdrawRecord, BaseListInfo<WithdrawRecord>, WithdrawRecordContract.WithdrawRecordView, WithdrawRecordPresenter> implements WithdrawRecordContract.WithdrawRecordView {

    public static final WithdrawRecordFragment.Companion companion = new WithdrawRecordFragment.Companion((DefaultConstructorMarker)null);
    private HashMap viewCache;

    @Override
    protected void onViewCreateFirstTime() {
        this.setMErrorImage(R.drawable.coupon_no_data_icon);
        this.setMErrorTips("暂无提现记录");
        super.onViewCreateFirstTime();
    }

    @Override
    protected void injectComponent() {
        ActivityComponentImpl.builder().activityComponent(this.getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        this.getMPresenter().attachView(this);
    }

    @Override
    protected WithdrawRecordAdapter getAdapter() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        } else {
            return new WithdrawRecordAdapter(activity);
        }
    }

    @Override
    public LinearLayoutManager getChildLayoutManager() {
        return new LinearLayoutManager(this.getActivity());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public final WithdrawRecordFragment newInstance() {
            return new WithdrawRecordFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
