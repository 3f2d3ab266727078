/*
 * Gives each request a shared lifecycle. onStart shows the view's loading dialog, onNext and
 * onError hide it again, and onError turns any throwable into a BaseException for the view.
 * Subclasses write only onSuccess, and a null view turns every step into a no-op apart from
 * onSuccess.
 */
package com.common.basic.rx

import com.common.basic.ui.base.view.BaseView
import io.reactivex.observers.DisposableObserver

/**
 * The observer of one request made for [view]. With [mode] -1 the request loads quietly, with no
 * loading dialog; any other mode shows the dialog until the answer or the error arrives. Errors go to the view as
 * a [BaseException].
 */
abstract class BaseSubscriber<T> @JvmOverloads constructor(val view: BaseView?, val mode: Int = 0) : DisposableObserver<T>() {

    override fun onStart() {
        if (mode != -1) {
            view?.showLoadingDialog()
        }
    }

    /**
     * The loading ends before the result is handed on, so what [onSuccess] shows stays.
     */
    override fun onNext(t: T & Any) {
        if (mode != -1) {
            view?.dismissLoadingDialog()
        }
        onSuccess(t)
    }

    abstract fun onSuccess(t: T)

    override fun onError(e: Throwable) {
        if (mode != -1) {
            view?.dismissLoadingDialog()
        }
        // An IOException with the message "timeout" reaches the view as BaseException(-1,
        // "timeout"); a null message falls back to toString.
        view?.showException(e as? BaseException ?: BaseException(-1, e.message ?: e.toString()))
    }

    override fun onComplete() {
    }
}
