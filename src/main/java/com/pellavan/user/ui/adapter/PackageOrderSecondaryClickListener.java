/*
 * Routes the captured PackageInfo to the PackageOrderAdapter's getOnClick callback instead of its
 * item-click one. This gives the adapter a second, separate action for the same package.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.PackageInfo;

final class PackageOrderSecondaryClickListener implements View.OnClickListener {
    final PackageOrderAdapter.MyViewHolder holder;
    final PackageInfo packageInfo;

    PackageOrderSecondaryClickListener(PackageOrderAdapter.MyViewHolder myViewHolder, PackageInfo packageInfo) {
        this.holder = myViewHolder;
        this.packageInfo = packageInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnClick().invoke(this.packageInfo);
    }
}
