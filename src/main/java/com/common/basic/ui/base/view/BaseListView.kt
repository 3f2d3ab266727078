/*
 * The presenter reads getLoadingType before each request and, when the page arrives, calls
 * showListData with its items, which may be null.
 */
package com.common.basic.ui.base.view

/**
 * A view that shows a paged list. The load type tells the presenter how the page was asked for:
 * 0 first load, 1 refresh, 2 load more, 3 retry.
 */
interface BaseListView<I> : BaseView {

    fun getLoadingType(): Int

    /**
     * [isEnd] is true when the page shown is the last one.
     */
    fun showListData(list: List<I>?, isEnd: Boolean)
}
