/*
 * BaseSubscriber drives this contract, calling the loading pair around each request and passing
 * every failure to showException as a BaseException.
 */
package com.common.basic.ui.base.view

import androidx.annotation.StringRes
import com.common.basic.rx.BaseException

/**
 * The view side of every contract: loading indicator, messages and request errors.
 */
interface BaseView {

    fun showLoadingDialog()

    fun dismissLoadingDialog()

    fun showMessage(message: String)

    fun showMessage(@StringRes stringResId: Int)

    fun showException(error: BaseException)
}
