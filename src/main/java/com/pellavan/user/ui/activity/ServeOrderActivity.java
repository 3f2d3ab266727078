/*
 * Shows four status tabs over one container. Each tab's ServeOrderFragment is created on the first
 * visit, and after that the existing fragments are only hidden and shown. Tab index i ties the
 * three arrays together: mTabIds[i] is the tab view, mStatuses[i] its status and mFragments[i] its
 * list. mCurrTab tracks the visible tab; initView shows tab 0, and ServeOrderTabClickListener
 * switches tabs through selectTab.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.basic.ui.base.ui.activity.BaseActivity;
import com.pellavan.user.R;
import com.pellavan.user.ui.fragment.ServeOrderFragment;

import org.jetbrains.annotations.Nullable;

/**
 * 服务订单: the install (10), repair (20) or rescue (30) orders of extra "type", one tab per order
 * status (10 waiting, 20 in service, 30 done, 40 cancelled), each a ServeOrderFragment of that status.
 */
public final class ServeOrderActivity extends BaseActivity {
    private final int[] mStatuses = {10, 20, 30, 40};
    private final int[] mTabIds = {R.id.serve_order_tab_10, R.id.serve_order_tab_20, R.id.serve_order_tab_30, R.id.serve_order_tab_40};
    private final ServeOrderFragment[] mFragments = new ServeOrderFragment[mTabIds.length];
    private int mType;
    /**
     * -1 means nothing is shown yet, which tells showTab there is no previous fragment to hide.
     */
    private int mCurrTab = -1;

    // Lets the tab listener switch the shown status.
    static final void selectTab(ServeOrderActivity activity, int tab) {
        activity.showTab(tab);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Falls back to 10 when the extra is missing. It is set before super.onCreate so
        // everything after that already sees the type.
        mType = getIntent().getIntExtra("type", 10);
        super.onCreate(bundle);
        setContentView(R.layout.activity_serve_order);
        switch (mType) {
            case 20:
                setTitleText(getString(R.string.mine_fix));
                break;
            case 30:
                setTitleText(getString(R.string.mine_help_order));
                break;
            default:
                setTitleText(getString(R.string.mine_install));
                break;
        }
    }

    @Override
    public void initView() {
        showTab(0);
    }

    @Override
    public void initListener() {
        for (int i = 0; i < mTabIds.length; i++) {
            ((TextView) _$_findCachedViewById(mTabIds[i])).setOnClickListener(new ServeOrderTabClickListener(this, i));
        }
    }

    /**
     * Shows the list of this tab's status, made the first time the tab is chosen and kept afterwards.
     */
    private final void showTab(int tab) {
        // Clicking the tab already shown does nothing, so no second fragment is added for it.
        if (tab == mCurrTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrTab >= 0) {
            transaction.hide(mFragments[mCurrTab]);
            ((TextView) _$_findCachedViewById(mTabIds[mCurrTab])).setTextColor(getResources().getColor(R.color.color_333));
        }
        Fragment fragment = mFragments[tab];
        if (fragment == null) {
            // On a first visit, tab 2 for example creates the fragment for status 30 of the
            // current order type.
            mFragments[tab] = ServeOrderFragment.Companion.newInstance(mStatuses[tab], mType);
            transaction.add(R.id.serve_order_container, mFragments[tab]);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss commits even after the state has been saved, at the cost that
        // the change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        ((TextView) _$_findCachedViewById(mTabIds[tab])).setTextColor(getResources().getColor(R.color.color_FE5013));
        // Updated last so that the hide step above still found the previous tab.
        mCurrTab = tab;
    }
}
