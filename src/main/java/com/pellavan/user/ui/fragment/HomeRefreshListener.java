package com.pellavan.user.ui.fragment;

/**
 * Pull-to-refresh handler for HomeFragment.
 */
final class HomeRefreshListener implements com.scwang.smartrefresh.layout.e.d_2 {

    @Override
    public final void a(com.scwang.smartrefresh.layout.a.l_2 refreshLayout) {
        // The page is reset first, because loadProductList reads it back, so refresh always
        // requests page 1.
        HomeFragment.setPage(this.fragment, 1);
        this.fragment.getPresenter().loadBannerList();
        this.fragment.getPresenter().loadFunctionList();
        this.fragment.getPresenter().loadProductList(HomeFragment.getPage(this.fragment));
    }

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
