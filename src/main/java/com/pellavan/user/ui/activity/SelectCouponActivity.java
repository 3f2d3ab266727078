/*
 * Hosts a single CouponChildFragment for choosing a coupon. Injection attaches this activity to
 * its presenter, and initView then passes the intent's coupon type and money amount into the
 * fragment.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.pellavan.user.R;
import com.pellavan.user.contract.SelectCouponContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.SelectCouponPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.pellavan.user.ui.fragment.CouponChildFragment;

import java.util.HashMap;

/**
 * 选择优惠券页面
 */
public final class SelectCouponActivity extends BaseMvpActivity<SelectCouponContract.View, SelectCouponPresenter> implements SelectCouponContract.View {
    private HashMap _$_findViewCache;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_coupon);
        setTitleText("");
    }

    @Override
    protected void initActivityInjection() {
        // attachView must follow inject, because the presenter returned by getMPresenter comes
        // from the injected component.
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        // Missing extras default to money 0.0 and type 0; the fragment also always gets 0 and true
        // as its second and third arguments.
        double doubleExtra = getIntent().getDoubleExtra("money", 0.0d);
        // replace removes any fragment already in the container, and commitAllowingStateLoss lets
        // the commit go through even after state has been saved, though that state may then be
        // lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.select_coupon_container, CouponChildFragment.Companion.newInstance(getIntent().getIntExtra("type", 0), 0, true, doubleExtra)).commitAllowingStateLoss();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
