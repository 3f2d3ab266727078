/*
 * Stand-in for Anko (anko-commons): doAsync / uiThread / AnkoAsyncContext, as the app calls them.
 * doAsync runs the task on a background thread; uiThread hands a block to the main thread while the receiver lives.
 */
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val backgroundExecutor: ExecutorService by lazy {
    Executors.newCachedThreadPool { runnable -> Thread(runnable, "anko-async").apply { isDaemon = true } }
}

fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit(Callable {
        try {
            context.task()
        } catch (error: Throwable) {
            // With no handler the error stays in the returned Future; Anko's default handler
            // prints the stack trace instead.
            if (exceptionHandler == null) throw error
            exceptionHandler(error)
        }
    })
}

/** Runs [f] with the receiver on the main thread; false when the receiver is already gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(receiver)
    } else {
        Handler(Looper.getMainLooper()).post { f(receiver) }
    }
    return true
}
