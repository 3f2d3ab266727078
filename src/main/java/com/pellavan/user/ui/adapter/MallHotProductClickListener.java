/*
 * Forwards a tap on a hot-product row to the MallHotProductAdapter's item-click callback, passing
 * the MallProduct captured at construction. The callback is read at click time, not when bound.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.MallProduct;

final class MallHotProductClickListener implements View.OnClickListener {
    final MallHotProductAdapter.MyViewHolder holder;
    final MallProduct mallProduct;

    MallHotProductClickListener(MallHotProductAdapter.MyViewHolder myViewHolder, MallProduct mallProduct) {
        this.holder = myViewHolder;
        this.mallProduct = mallProduct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnItemClick().invoke(this.mallProduct);
    }
}
