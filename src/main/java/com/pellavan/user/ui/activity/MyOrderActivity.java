/*
 * Labels each tab from OrderStatus and switches the order list by status. showStatus hides the
 * current fragment, then either shows the chosen one or adds it the first time. mCurrStatus
 * records which status is on screen.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pellavan.user.R;
import com.pellavan.user.contract.MyOrderContract;
import com.pellavan.user.core.enums.OrderStatus;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.UserPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.pellavan.user.ui.fragment.PackageOrderFragment;

import org.jetbrains.annotations.Nullable;

/**
 * 我的套餐: the package orders, one tab per status (in progress, overdue, complete), each a
 * PackageOrderFragment of that status.
 */
public final class MyOrderActivity extends BaseMvpActivity<MyOrderContract.View, UserPresenter> implements MyOrderContract.View {
    // The tabs' ids, in the order of the statuses' codes
    private final int[] mTabIds = {R.id.my_order_tab_proceed, R.id.my_order_tab_overdue, R.id.my_order_tab_complete};
    /**
     * One slot per tab, indexed by status code. A slot stays null until its status is first shown.
     */
    private final PackageOrderFragment[] mFragments = new PackageOrderFragment[mTabIds.length];
    /**
     * -1 means no status is shown yet, so the first showStatus call has nothing to hide.
     */
    private int mCurrStatus = -1;

    // Lets the tab listener switch the shown status.
    static final void selectStatus(MyOrderActivity activity, int status) {
        activity.showStatus(status);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_order);
        setTitleText(getString(R.string.mine_order));
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        // Status codes are used as indexes into mTabIds, so they must lie from 0 to 2 or the
        // lookup throws.
        for (OrderStatus status : OrderStatus.values()) {
            ((TextView) _$_findCachedViewById(mTabIds[status.getCode()])).setText(status.getLabel());
        }
        // The screen opens on the in-progress list.
        showStatus(OrderStatus.ORDER_PROCEED.getCode());
    }

    @Override
    public void initListener() {
        for (OrderStatus status : OrderStatus.values()) {
            ((TextView) _$_findCachedViewById(mTabIds[status.getCode()])).setOnClickListener(new MyOrderTabClickListener(this, status.getCode()));
        }
    }

    /**
     * Shows the list of this status, made the first time its tab is chosen and kept afterwards.
     */
    private final void showStatus(int status) {
        // Tapping the tab already shown does nothing.
        if (status == mCurrStatus) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: the first call with 0 skips this, adds fragment 0 and sets mCurrStatus to 0. A
        // tap on 2 then hides fragment 0, greys its tab and adds fragment 2.
        if (mCurrStatus >= 0) {
            transaction.hide(mFragments[mCurrStatus]);
            ((TextView) _$_findCachedViewById(mTabIds[mCurrStatus])).setTextColor(getResources().getColor(R.color.color_333));
        }
        Fragment fragment = mFragments[status];
        if (fragment == null) {
            mFragments[status] = PackageOrderFragment.Companion.newInstance(status);
            transaction.add(R.id.my_order_container, mFragments[status]);
        } else {
            transaction.show(fragment);
        }
        // Unlike commit, this does not throw if state has already been saved, but the change may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
        ((TextView) _$_findCachedViewById(mTabIds[status])).setTextColor(getResources().getColor(R.color.color_FE5013));
        // Updated last, so the next call hides and greys the right tab.
        mCurrStatus = status;
    }
}
