/*
 * Load-more handler for HomeFragment: it writes page 2 into the fragment, then queries recommended
 * products with the page it reads back.
 */
package com.pellavan.user.ui.fragment;

final class HomeLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        HomeFragment.setPage(this.fragment, 2);
        this.fragment.getMPresenter().queryRecommodProduct(HomeFragment.getPage(this.fragment));
    }

    HomeLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
