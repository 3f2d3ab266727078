/*
 * Screen holding a CouponChildFragment list and two buttons wired to CouponSubmitClickListener and
 * ScanCodeClickListener. CouponRedeemPresenter reports success through onCouponAdded, which
 * empties the code field and refreshes the fragment; an accepted result in onActivityResult
 * refreshes it too. Both paths reach the list only through mCouponFragment.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.pellavan.user.R;
import com.pellavan.user.contract.CouponContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.CouponRedeemPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.pellavan.user.ui.fragment.CouponChildFragment;

import org.jetbrains.annotations.Nullable;

/**
 * 我的优惠券: the member's coupons, and a code to redeem, typed in or scanned.
 */
public final class CouponActivity extends BaseMvpActivity<CouponContract.CouponView, CouponRedeemPresenter> implements CouponContract.CouponView {
    /**
     * Null until initView runs, which refreshCoupons allows for.
     */
    @Nullable
    private CouponChildFragment mCouponFragment;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_coupon);
        setTitleText(getString(R.string.coupon_label));
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        // The member's usable coupons of every type (type 0, status 0), not for choosing.
        mCouponFragment = CouponChildFragment.Companion.newInstance(0, 0, false, 0.0d);
        // replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // lets the commit run even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.coupon_container, mCouponFragment).commitAllowingStateLoss();
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.coupon_submit_btn)).setOnClickListener(new CouponSubmitClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.coupon_scan_btn)).setOnClickListener(new ScanCodeClickListener(this));
    }

    @Override
    public void onCouponAdded() {
        ((EditText) _$_findCachedViewById(R.id.coupon_edit)).setText("");
        refreshCoupons();
    }

    /**
     * A scanned coupon code is redeemed by the backend's decoding; its message is shown and the
     * list loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10002 with RESULT_OK is handled; a cancelled scan or any other request
        // leaves the list untouched.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            String msg = data != null ? data.getStringExtra("msg") : null;
            // A missing or empty msg shows no toast, but the list is still refreshed.
            if (msg != null && msg.length() != 0) {
                showToast(msg);
            }
            refreshCoupons();
        }
    }

    private final void refreshCoupons() {
        // Does nothing if initView has not yet created the fragment.
        if (mCouponFragment != null) {
            mCouponFragment.doRefresh();
        }
    }
}
