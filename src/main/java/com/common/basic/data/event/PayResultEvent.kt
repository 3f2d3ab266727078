package com.common.basic.data.event

/** Posted on EventBus when a payment ends. */
class PayResultEvent(val isSuccess: Boolean)
