/*
 * Forwards each tap on the view it is set on to goOrder of the MineFragment given at construction;
 * the clicked view itself is never read.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

/**
 * Opens the mall's orders page through MineFragment's goOrder.
 */
final class MineMallOrderClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.goOrder();
    }

    MineMallOrderClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }
}
