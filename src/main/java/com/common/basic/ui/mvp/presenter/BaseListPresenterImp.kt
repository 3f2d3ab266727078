/*
 * Builds each page request as a map, runs it through execute with a BaseSubscriber bound to the
 * view, and keeps the disposable so detachView can cancel it. The page counter is the only state
 * carried across calls. Only a success advances it, so a load more issued before the previous one
 * answers asks for the same page again.
 */
package com.common.basic.ui.mvp.presenter

import com.common.basic.data.protocol.BaseListInfo
import com.common.basic.ext.execute
import com.common.basic.rx.BaseSubscriber
import com.common.basic.ui.base.presenter.BaseListPresenter
import com.common.basic.ui.base.view.BaseListView
import io.reactivex.Observable

/**
 * A presenter that loads a list page by page. [page] is the page the next request asks for: load
 * type 2 (load more) goes on from it, the other types (0 first load, 1 refresh, 3 retry) start
 * again at page 1. It advances after each page until it reaches the list's pageCount, and the view
 * is told when the last page is shown.
 */
abstract class BaseListPresenterImp<I, B : BaseListInfo<I>, V : BaseListView<I>> : BasePresenter<V>(), BaseListPresenter<I, V> {

    var page = 1

    var size = 10

    /**
     * The request for one page; [map] holds "page" and "size".
     */
    abstract fun loadList(map: HashMap<String, String>): Observable<B>

    override fun loadData() {
        // A null view counts as not 2, so a detached presenter starts again at page 1.
        if (view?.getLoadingType() != 2) {
            page = 1
        }
        val map = hashMapOf("page" to page.toString(), "size" to size.toString())
        addSubscription(execute(loadList(map), object : BaseSubscriber<B>(view) {
            override fun onSuccess(t: B) {
                // With pageCount 3, page 1 gives isEnd false and page becomes 2, while page 3
                // gives isEnd true and page stays 3, so a further load more asks for page 3 again.
                // A pageCount of 0 ends at once.
                val isEnd = page >= t.pageCount
                if (!isEnd) {
                    page++
                }
                // The label is needed because BaseSubscriber has its own view property, which
                // would otherwise shadow the presenter's.
                this@BaseListPresenterImp.view?.showListData(t.items, isEnd)
            }
        }))
    }

    /**
     * Loads the list again from its first page.
     */
    fun refresh() {
        // loadData resets page itself unless the load type is 2, so this line matters only while
        // the view reports load more.
        page = 1
        loadData()
    }
}
