/*
 * Click listener that calls HomeFragment's static reloadData on each click, whichever view was
 * tapped.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

final class HomeReloadClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View it) {
        HomeFragment.reloadData(this.fragment);
    }

    HomeReloadClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
