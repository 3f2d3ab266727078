package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.SearchTip;

/**
 * Forwards a click to the owning SearchAdapter's onItemClick, with the tip captured when the
 * listener was built.
 */
final class SearchTipClickListener implements View.OnClickListener {
    final SearchAdapter.MyViewHolder holder;
    final SearchTip searchTip;

    SearchTipClickListener(SearchAdapter.MyViewHolder myViewHolder, SearchTip searchTip) {
        this.holder = myViewHolder;
        this.searchTip = searchTip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnItemClick().invoke(this.searchTip);
    }
}
