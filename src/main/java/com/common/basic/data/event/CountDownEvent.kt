/*
 * A mutable holder that RxCountDown creates afresh for each tick, so subscribers never share one
 * instance.
 */
package com.common.basic.data.event

/**
 * One tick of a countdown, sent on [com.common.basic.rx.RxBus] by [com.common.basic.rx.RxCountDown]:
 * [type] names the countdown ("login", "binding", ...), [seconds] is what is left (0 at the end).
 */
class CountDownEvent {
    var type: String = ""
    var seconds: Long = 0
}
