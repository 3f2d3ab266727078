package com.common.basic.data.event

/** Posted on EventBus with the WeChat pay result code (0 = paid). */
class WxPayEvent(val code: Int?)
