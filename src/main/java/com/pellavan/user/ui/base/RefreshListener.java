/*
 * Pull-to-refresh callback for the list fragment. It records load type 1 on the fragment, then
 * asks the fragment's presenter to load data.
 */
package com.pellavan.user.ui.base;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final BaseListFragemnt fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // 1 marks a pull-to-refresh request
        fragment.setMLoadType(1);
        fragment.getMPresenter().loadData();
    }

    RefreshListener(BaseListFragemnt baseListFragemnt) {
        this.fragment = baseListFragemnt;
    }
}
