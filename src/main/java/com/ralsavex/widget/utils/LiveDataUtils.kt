/*
 * Suspends a coroutine until a LiveData delivers a value, optionally within a time limit. await
 * registers a forever-observer on the main thread that detaches itself and resumes on the first
 * value, and awaitWithTimeout wraps await in withTimeout, whose expiry cancels it and removes the
 * observer.
 */
package com.ralsavex.widget.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object LiveDataUtils {
    /**
     * 等待一个LiveData返回，但是有超时时间
     * @param timeoutMillis 超时时间
     * @return 返回值 LiveData值
     */
    suspend fun <T> LiveData<T>.awaitWithTimeout(timeoutMillis:Long): T? {
        // On expiry this throws TimeoutCancellationException rather than returning null.
        return withTimeout(timeoutMillis) {
            await()
        }
    }

    /**
     * 在主线程观察LiveData，收到一个值后移除观察者并返回该值
     */
    suspend fun <T> LiveData<T>.await(): T {
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val observer = object : Observer<T> {
                    override fun onChanged(t: T) {
                        // Detaching first stops a later emission from resuming the continuation a
                        // second time.
                        removeObserver(this)
                        continuation.resume(t)
                    }
                }
                // If the LiveData already holds a value, it is delivered right away.
                observeForever(observer)
                // 取消时切回主线程移除观察者
                continuation.invokeOnCancellation {
                    // The cancellation handler can run on any thread, but removeObserver must be
                    // called on the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        removeObserver(observer)
                    }
                }
            }
        }
    }
}
