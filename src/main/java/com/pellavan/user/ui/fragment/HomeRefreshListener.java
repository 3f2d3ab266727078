package com.pellavan.user.ui.fragment;

/**
 * Pull-to-refresh handler for HomeFragment.
 */
final class HomeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page is reset first, because queryRecommodProduct reads it back, so refresh always
        // requests page 1.
        HomeFragment.setPage(this.fragment, 1);
        this.fragment.getMPresenter().getBanner();
        this.fragment.getMPresenter().queryHotProduct();
        this.fragment.getMPresenter().queryRecommodProduct(HomeFragment.getPage(this.fragment));
    }

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
