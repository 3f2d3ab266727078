/*
 * Makes product rows act as a single selection. Tapping an unselected product clears the old
 * selection, marks this one, reports it through the item-click callback and redraws the list.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.ProductInfo;

import java.util.Iterator;

final class ProductSelectClickListener implements View.OnClickListener {
    final ProductAdapter.MyViewHolder holder;
    final ProductInfo productInfo;

    ProductSelectClickListener(ProductAdapter.MyViewHolder myViewHolder, ProductInfo productInfo) {
        this.holder = myViewHolder;
        this.productInfo = productInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Object obj;
        // Tapping the product that is already selected does nothing, so the callback never fires
        // twice for the same choice.
        if (!this.productInfo.isSelect()) {
            // Deselect the previously selected product, if any
            Iterator iterator = this.holder.adapter.getDataList().iterator();
            // The loop stops at the first selected product. The variable obj stays null when none
            // is selected, as on the very first tap.
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((ProductInfo) obj).isSelect()) {
                    break;
                }
            }
            ProductInfo productInfo = (ProductInfo) obj;
            if (productInfo != null) {
                productInfo.setSelect(false);
            }
            this.productInfo.setSelect(true);
            this.holder.adapter.getOnItemClick().invoke(this.productInfo);
            // The whole list is refreshed because both the old and the new selection rows change.
            this.holder.adapter.notifyDataSetChanged();
        }
    }
}
