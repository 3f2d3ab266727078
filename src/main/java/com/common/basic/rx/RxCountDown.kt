/*
 * Runs a one-second timer on RxJava's default interval scheduler, the computation scheduler, so
 * ticks are posted from a background thread. start returns nothing, so a started countdown always
 * runs on to zero.
 */
package com.common.basic.rx

import com.common.basic.data.event.CountDownEvent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Counts down once a second and posts a copy of the event on [RxBus] with the seconds left: seconds, seconds - 1, ... 0.
 */
object RxCountDown {

    fun start(seconds: Long, event: CountDownEvent) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .subscribe { passed ->
                    val tick = CountDownEvent()
                    tick.type = event.type
                    // With seconds 3, take(seconds + 1) lets passed run from 0 to 3, so the ticks
                    // post 3, 2, 1, 0; the first comes at once because the initial delay is 0.
                    tick.seconds = seconds - passed
                    RxBus.post(tick)
                }
    }
}
