/*
 * Invokes the PhotoAdapter's photo-picker callback, with no arguments, when tapped. It holds only
 * the holder and no item.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

final class PhotoAddClickListener implements View.OnClickListener {
    final PhotoAdapter.MyViewHolder holder;

    PhotoAddClickListener(PhotoAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getPhotoPicker().invoke();
    }
}
