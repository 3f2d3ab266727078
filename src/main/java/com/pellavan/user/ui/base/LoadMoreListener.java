package com.pellavan.user.ui.base;

import com.scwang.smartrefresh.layout.a.l_2;

/**
 * Load-more handler: sets load type 2 on the fragment before asking its list presenter to load.
 */
final class LoadMoreListener implements com.scwang.smartrefresh.layout.e.b_2 {
    final BaseListFragemnt fragment;

    @Override
    public final void b(l_2 refreshLayout) {
        // 2 marks a load-more request
        fragment.setLoadType(2);
        fragment.getListPresenter().loadData();
    }

    LoadMoreListener(BaseListFragemnt baseListFragemnt) {
        this.fragment = baseListFragemnt;
    }
}
