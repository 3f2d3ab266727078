/*
 * Forwards a tap on a product row to the MallProductAdapter's item-click callback with the
 * captured MallProduct. The secondary-click listener sends the same product to a separate
 * callback.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.MallProduct;

final class MallProductClickListener implements View.OnClickListener {
    final MallProductAdapter.MyViewHolder holder;
    final MallProduct mallProduct;

    MallProductClickListener(MallProductAdapter.MyViewHolder myViewHolder, MallProduct mallProduct) {
        this.holder = myViewHolder;
        this.mallProduct = mallProduct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnItemClick().invoke(this.mallProduct);
    }
}
