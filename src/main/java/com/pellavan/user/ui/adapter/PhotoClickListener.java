/*
 * Forwards a tap on a photo to the PhotoAdapter's photo-click callback with the Photo captured at
 * construction. This is separate from the picker callback used by the add listener.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.Photo;

final class PhotoClickListener implements View.OnClickListener {
    final PhotoAdapter.MyViewHolder holder;
    final Photo photo;

    PhotoClickListener(PhotoAdapter.MyViewHolder myViewHolder, Photo photo) {
        this.holder = myViewHolder;
        this.photo = photo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnPhotoClick().invoke(this.photo);
    }
}
