package com.pellavan.user.ui.fragment;

import android.view.View;

final class MineActionClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.goCart();
    }

    MineActionClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
