/*
 * Bridges Retrofit responses and RxJava. toObservable and toOptionalObservable turn any non-200
 * status into a BaseException whose text is read from the error body. execute moves the work to
 * the io scheduler and the results to the main thread, and toRequestBody serialises a map as JSON.
 * The pieces chain as a service call wrapped by toObservable, then passed to execute with a
 * BaseSubscriber, keeping the returned disposable. The JvmName makes Java see these functions as
 * static methods of FileUtils.
 */
@file:JvmName("FileUtils")

package com.common.basic.ext

import com.common.basic.data.protocol.BaseOptional
import com.common.basic.rx.BaseException
import com.common.basic.rx.BaseSubscriber
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Runs the request on the io scheduler and hands its result to [subscriber] on the main thread.
 * The returned disposable belongs to the presenter that made the request.
 */
fun <T> execute(observable: Observable<T>, subscriber: BaseSubscriber<T>): Disposable {
    return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(subscriber)
}

/**
 * The body of a 200 response; any other status fails with [BaseException] (code = the status,
 * msg = the "message" of the error body). 201 is one of these: the server's answer to a payment
 * that is done at once, which the pay screens read from the exception.
 */
fun <T> toObservable(observable: Observable<Response<T>>): Observable<T> {
    return observable.flatMap { response ->
        if (response.code() == 200) {
            // On a 200 with an empty body, the !! throws NullPointerException inside flatMap, and
            // RxJava routes it to the subscriber's onError; toOptionalObservable wraps a null body
            // instead.
            Observable.just(response.body()!!)
        } else {
            Observable.error<T>(toException(response))
        }
    }
}

/**
 * Like [toObservable], for responses whose body may be empty.
 */
fun <T> toOptionalObservable(observable: Observable<Response<T>>): Observable<BaseOptional<T>> {
    return observable.flatMap { response ->
        if (response.code() == 200) {
            // A 200 with no body becomes a BaseOptional holding null rather than a failure, since
            // RxJava does not allow null items.
            Observable.just(BaseOptional(response.body()))
        } else {
            Observable.error<BaseOptional<T>>(toException(response))
        }
    }
}

/**
 * The map as a JSON request body.
 */
fun toRequestBody(map: Map<String, *>): RequestBody {
    // Gson writes mapOf("page" to 1) as {"page":1}; the body is sent with the JSON media type and
    // UTF-8 charset.
    return Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
}

private fun toException(response: Response<*>): BaseException {
    // string() consumes the stream, so the error body can be read only this once; Retrofit gives
    // null here for 2xx responses such as 201.
    val body = response.errorBody()?.string()
    val msg = try {
        // For the body {"message":"Wrong code"} this yields "Wrong code". A null body, non-JSON
        // text, a non-object, or a missing key all throw and fall back.
        JsonParser.parseString(body).asJsonObject.get("message").asString
    } catch (e: Exception) {
        // no JSON message in the body (or a 2xx body, already read as the entity): the status text
        response.message()
    }
    return BaseException(response.code(), msg)
}
