/*
 * Bridges coroutine results to a plain callback. createContinuation wraps the callback in a
 * Continuation whose context is the given dispatcher, so a suspend call started with it reports
 * either a value or an error.
 */
package com.dortefen.ralsavex.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineDispatcher as s

interface CoroutineCallback<RESULT> {

    fun onComplete(result: RESULT?, error: Throwable?)

    companion object {
        @JvmOverloads
        fun <R> createContinuation(callback: CoroutineCallback<R>,
                                   dispatcher: s
        ): Continuation<R> {
            return CallbackContinuation(dispatcher, callback)
        }

        // 把协程结果转交给回调
        private class CallbackContinuation<R>(private val dispatcher: s,
                                              private val callback: CoroutineCallback<R>) : Continuation<R> {

            override fun resumeWith(result: Result<R>) {
                // On success the value is passed with a null error; on failure, null is passed
                // with the exception.
                callback.onComplete(if (result.isFailure) null else result.getOrNull(), result.exceptionOrNull())
            }

            override val context: CoroutineContext
                get() = dispatcher
        }
    }
}
