package com.pellavan.user.ui.fragment;

import android.view.View;

final class MineActionClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        // Hands the fragment this listener was built with to MineFragment's static access$goCart.
        MineFragment.access$goCart(fragment);
    }

    MineActionClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
