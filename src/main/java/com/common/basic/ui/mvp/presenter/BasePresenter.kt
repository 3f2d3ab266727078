/*
 * Implements the presenter contract with a nullable view and one CompositeDisposable. Results
 * handled through the view must allow for null, since detachView drops it.
 */
package com.common.basic.ui.mvp.presenter

import com.common.basic.ui.base.view.BaseView
import io.reactivex.disposables.CompositeDisposable

/**
 * The base class of the presenters: holds the attached view and the requests made for it.
 */
open class BasePresenter<V : BaseView> : com.common.basic.ui.base.presenter.BasePresenter<V> {

    /**
     * The attached view, null before attachView and after detachView.
     */
    var view: V? = null
        private set

    override val compositeDisposable = CompositeDisposable()

    override fun attachView(view: V) {
        this.view = view
    }

    /**
     * Drops the view and disposes the requests still running for it.
     */
    override fun detachView() {
        view = null
        // clear, unlike dispose, leaves the container usable, so the presenter can be attached
        // again and add new requests.
        compositeDisposable.clear()
    }
}
