package com.pellavan.user.ui.base;

import com.scwang.smartrefresh.layout.a.l_2;

/**
 * Pull-to-refresh handler: sets load type 1 on the fragment, then asks its list presenter to load.
 */
final class RefreshListener implements com.scwang.smartrefresh.layout.e.d_2 {
    final BaseListFragemnt fragment;

    @Override
    public final void a(l_2 refreshLayout) {
        // 1 marks a pull-to-refresh request
        fragment.setLoadType(1);
        fragment.getListPresenter().loadData();
    }

    RefreshListener(BaseListFragemnt baseListFragemnt) {
        this.fragment = baseListFragemnt;
    }
}
