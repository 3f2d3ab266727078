package com.common.basic.ui.base.presenter

import com.common.basic.ui.base.view.BaseListView

/**
 * The presenter side of a paged list contract.
 */
interface BaseListPresenter<I, V : BaseListView<I>> : BasePresenter<V> {

    /**
     * Loads the page that the view's load type asks for.
     */
    fun loadData()
}
