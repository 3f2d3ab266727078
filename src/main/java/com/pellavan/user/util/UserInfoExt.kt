@file:JvmName("UserInfoExt")

package com.pellavan.user.util

import com.pellavan.user.data.entity.UserInfo

/**
 * The cached "user" JSON as a UserInfo, in the extension form the Kotlin callers use; the parsing is
 * UserInfoKt.parseUserInfo.
 */
fun String.parseUserInfo(): UserInfo? = UserInfoKt.parseUserInfo(this)
