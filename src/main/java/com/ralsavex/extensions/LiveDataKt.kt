/*
 * Suspends a coroutine until a LiveData delivers a value, with an optional time limit. await moves
 * to the main thread, registers a one-shot forever observer, resumes with the first value it sees
 * and then unregisters. If the coroutine is cancelled first, the observer is removed by a
 * main-thread launch. awaitWithTimeout wraps await in withTimeout. Both return the patch proxy's
 * result when it reports support.
 */
@file:JvmName("LiveDataKt")
package com.ralsavex.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.support.AppScope
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

suspend fun <T : Any?> LiveData<T>.awaitWithTimeout(l: Long): T? {
    PatchProxy.proxy(
        arrayOf<Any?>(this, l),
        null,
        changeQuickRedirect,
        true,
        39797,
        arrayOf<Class<*>?>(LiveData::class.java, Long::class.javaPrimitiveType),
        Any::class.java
    ).run { if (isSupported) return this.result as T }
    // withTimeout throws TimeoutCancellationException after l milliseconds rather than returning
    // null.
    return withTimeout(l) {
        await()
    }
}

suspend fun <T : Any?> LiveData<T>.await(): T {
    PatchProxy.proxy(
        arrayOf<Any?>(this),
        null,
        changeQuickRedirect,
        true,
        39796,
        arrayOf<Class<*>?>(LiveData::class.java),
        Any::class.java
    ).run { if (isSupported) return this.result as T }
    // observeForever and removeObserver must run on the main thread; immediate skips a redispatch
    // when already there.
    return withContext(Dispatchers.Main.immediate) {
        suspendCancellableCoroutine { continuation ->
            val observer = object : Observer<T> {
                override fun onChanged(value: T) {
                    this@await.removeObserver(this)
                    continuation.resumeWith(Result.success(value))
                }
            }
            // If the LiveData already holds a value, it is delivered at once, so await returns the
            // current value.
            observeForever(observer)
            continuation.invokeOnCancellation {
                AppScope.launch(Dispatchers.Main.immediate) {
                    removeObserver(observer)
                }
            }
        }
    }
}
