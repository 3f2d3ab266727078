/*
 * Click listener that forwards each tap to goCart of the MineFragment it was built with.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

final class MineCartClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.goCart();
    }

    MineCartClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
