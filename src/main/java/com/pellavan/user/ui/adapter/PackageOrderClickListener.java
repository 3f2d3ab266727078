/*
 * Forwards a tap on a package-order row to the PackageOrderAdapter's item-click callback with the
 * PackageInfo captured at construction. Its secondary listener routes the same info to another
 * callback.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.PackageInfo;

final class PackageOrderClickListener implements View.OnClickListener {
    final PackageOrderAdapter.MyViewHolder holder;
    final PackageInfo packageInfo;

    PackageOrderClickListener(PackageOrderAdapter.MyViewHolder myViewHolder, PackageInfo packageInfo) {
        this.holder = myViewHolder;
        this.packageInfo = packageInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnItemClick().invoke(this.packageInfo);
    }
}
