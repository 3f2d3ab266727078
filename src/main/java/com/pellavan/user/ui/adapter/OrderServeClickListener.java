/*
 * Forwards a tap on a service-order row to the OrderServeAdapter's item-click callback with the
 * captured ServeOrderInfo. The callback is fetched from the adapter at each click, not cached
 * here.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.ServeOrderInfo;

final class OrderServeClickListener implements View.OnClickListener {
    final OrderServeAdapter.MyViewHolder holder;
    final ServeOrderInfo serveOrderInfo;

    OrderServeClickListener(OrderServeAdapter.MyViewHolder myViewHolder, ServeOrderInfo serveOrderInfo) {
        this.holder = myViewHolder;
        this.serveOrderInfo = serveOrderInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnItemClick().invoke(this.serveOrderInfo);
    }
}
