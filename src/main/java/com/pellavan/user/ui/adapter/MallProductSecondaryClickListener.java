/*
 * Sends the captured MallProduct to the MallProductAdapter's secondary-click callback rather than
 * its item-click one. This lets the adapter attach two distinct actions to one product.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.MallProduct;

final class MallProductSecondaryClickListener implements View.OnClickListener {
    final MallProductAdapter.MyViewHolder holder;
    final MallProduct mallProduct;

    MallProductSecondaryClickListener(MallProductAdapter.MyViewHolder myViewHolder, MallProduct mallProduct) {
        this.holder = myViewHolder;
        this.mallProduct = mallProduct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnSecondaryClick().invoke(this.mallProduct);
    }
}
