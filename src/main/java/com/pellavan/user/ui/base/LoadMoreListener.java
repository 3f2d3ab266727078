/*
 * Load-more callback for the list fragment. It records load type 2 on the fragment, then asks the
 * fragment's presenter to load data.
 */
package com.pellavan.user.ui.base;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

final class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final BaseListFragemnt fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // 2 marks a load-more request
        fragment.setMLoadType(2);
        fragment.getMPresenter().loadData();
    }

    LoadMoreListener(BaseListFragemnt baseListFragemnt) {
        this.fragment = baseListFragemnt;
    }
}
