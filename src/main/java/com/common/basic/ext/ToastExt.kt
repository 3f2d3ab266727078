/*
 * Gives every Context two showToast extensions that pass it on, as receiver, to the utils
 * FileUtils helper.
 */
package com.common.basic.ext

import android.content.Context
import androidx.annotation.StringRes
import com.common.basic.utils.FileUtils

fun Context.showToast(message: String) = FileUtils.showToast(this, message)

fun Context.showToast(@StringRes stringResId: Int) = FileUtils.showToastRes(this, stringResId)
