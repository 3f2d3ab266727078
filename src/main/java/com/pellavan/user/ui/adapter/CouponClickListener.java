/*
 * Forwards a tap on a coupon row to its adapter's item-click callback, passing the CouponInfo
 * captured when the listener was built. The callback is read from the adapter at each click.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.CouponInfo;

final class CouponClickListener implements View.OnClickListener {
    final CouponAdapter.MyViewHolder holder;
    final CouponInfo couponInfo;

    CouponClickListener(CouponAdapter.MyViewHolder myViewHolder, CouponInfo couponInfo) {
        this.holder = myViewHolder;
        this.couponInfo = couponInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnItemClick().invoke(this.couponInfo);
    }
}
