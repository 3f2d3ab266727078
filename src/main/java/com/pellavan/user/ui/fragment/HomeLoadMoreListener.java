package com.pellavan.user.ui.fragment;

/**
 * Load-more handler for HomeFragment.
 */
final class HomeLoadMoreListener implements com.scwang.smartrefresh.layout.e.b_2 {

    @Override
    public final void b(com.scwang.smartrefresh.layout.a.l_2 refreshLayout) {
        // The page must be stored first, because the request reads it back from the fragment.
        HomeFragment.setPage(this.fragment, 2);
        this.fragment.getPresenter().loadProductList(HomeFragment.getPage(this.fragment));
    }

    HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
