/*
 * Click listener that reloads HomeFragment's data through its static reloadData; the clicked view
 * is ignored.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

final class HomeRefreshClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View it) {
        HomeFragment.reloadData(this.fragment);
    }

    HomeRefreshClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
