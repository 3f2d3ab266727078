package com.pellavan.user.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

final class MineRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MineFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Refresh here calls the presenter's queryUserInfo and sets no load type.
        fragment.getMPresenter().queryUserInfo();
    }

    MineRefreshListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
