/*
 * Forwards a tap on an equipment row to the EquipmentAdapter's item-click callback with the row's
 * string item. That item is captured when the listener is created.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

final class EquipmentClickListener implements View.OnClickListener {
    final EquipmentAdapter.MyViewHolder holder;
    final String item;

    EquipmentClickListener(EquipmentAdapter.MyViewHolder myViewHolder, String str) {
        this.holder = myViewHolder;
        this.item = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnItemClick().invoke(this.item);
    }
}
