package com.pellavan.user.ui.fragment;

import com.scwang.smartrefresh.layout.a.l_2;

final class MineRefreshListener implements com.scwang.smartrefresh.layout.e.d_2 {
    final MineFragment fragment;

    @Override
    public final void a(l_2 refreshLayout) {
        // Refresh here calls the presenter's refreshData and sets no load type.
        fragment.getPresenter().refreshData();
    }

    MineRefreshListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
