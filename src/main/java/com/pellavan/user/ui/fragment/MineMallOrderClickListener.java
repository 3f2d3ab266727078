package com.pellavan.user.ui.fragment;

import android.view.View;

/**
 * Opens the mall's orders page through MineFragment's static access$goOrder.
 */
final class MineMallOrderClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        MineFragment.access$goOrder(fragment);
    }

    MineMallOrderClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }
}
