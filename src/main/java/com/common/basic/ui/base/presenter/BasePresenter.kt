/*
 * addSubscription has a default body, so implementers need only supply the CompositeDisposable and
 * the attach and detach pair.
 */
package com.common.basic.ui.base.presenter

import com.common.basic.ui.base.view.BaseView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The presenter side of every contract.
 */
interface BasePresenter<V : BaseView> {

    /**
     * The requests of this presenter; detachView disposes them.
     */
    val compositeDisposable: CompositeDisposable

    fun attachView(view: V)

    fun detachView()

    fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
