package com.common.basic.rx

/**
 * A failed request: [code] is the HTTP status (or -1 when no response came back) and [msg] the
 * text to show.
 */
class BaseException(val code: Int, val msg: String) : Exception(msg)
