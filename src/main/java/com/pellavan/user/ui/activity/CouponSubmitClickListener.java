/*
 * On click, hands the raw text of the coupon field to the presenter's addCoupon, with no trimming
 * or empty check here, so an empty field is passed on as an empty string.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;
import com.pellavan.user.presenter.CouponRedeemPresenter;

final class CouponSubmitClickListener implements View.OnClickListener {

    final CouponActivity activity;

    CouponSubmitClickListener(CouponActivity couponActivity) {
        activity = couponActivity;
    }

    @Override
    public final void onClick(View view) {
        // The presenter comes from the activity on each click and is not cached in this listener.
        CouponRedeemPresenter mPresenter = this.activity.getMPresenter();
        EditText editText = (EditText) this.activity._$_findCachedViewById(R.id.coupon_edit);
        mPresenter.addCoupon(editText.getText().toString());
    }
}
