/*
 * Broadcasts events through one serialized subject, so posts from any thread are delivered one at
 * a time; a subscriber sees only events posted after it subscribed.
 */
package com.common.basic.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * An app-wide event bus on RxJava: [post] hands an event to every current subscriber of its type.
 */
object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> toObservable(type: Class<T>): Observable<T> = bus.ofType(type)
}
