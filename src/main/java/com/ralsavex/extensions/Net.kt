/*
 * Bridges the callback-based ZZCall into coroutines in three styles: await yields null on any
 * failure, awaitThrow raises ServerError or NetworkError, and awaitResult wraps awaitThrow's
 * outcome in a Result. Each suspending call registers its cancellation hook before enqueueing, so
 * cancelling the coroutine cancels the ZZCall.
 */
package com.ralsavex.extensions

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 将ZZCall转换成可挂起的
 * 不受ZZCallback影响
 * 失败或异常时返回null，协程取消时同时取消ZZCall
 */
suspend fun <T> ZZCall<T>.await(): T? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        cancel()
    }

    enqueue(object : ZZCallback<T>() {
        override fun onSuccess(data: T?) {
            continuation.resume(data)
        }

        override fun onFail(respCode: Int, errMsg: String?) {
            continuation.resume(null)
        }

        override fun onError(throwable: Throwable) {
            // Network and IO errors are swallowed here: the caller sees null, just as for a server
            // failure, and only the printed stack trace keeps the cause.
            continuation.resume(null)
            throwable.printStackTrace()
        }
    })
}

/**
 * 将awaitThrow()的结果或异常包装成Result
 */
suspend fun <T> ZZCall<T>.awaitResult(): Result<T> = try {
    // A CancellationException from a cancelled coroutine is rethrown; every other Throwable ends up
    // as a failure Result.
    Result.success(awaitThrow())
} catch (e: CancellationException) {
    throw e
} catch (t: Throwable) {
    Result.failure(t)
}

/**
 * 将ZZCall转换成可挂起的
 * 不受ZZCallback影响
 * 服务器返回失败或data为null时抛出ServerError，网络异常时抛出NetworkError
 */
@Throws(ServerError::class, NetworkError::class)
suspend fun <T> ZZCall<T>.awaitThrow(): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        cancel()
    }

    enqueue(object : ZZCallback<T>() {
        override fun onSuccess(data: T?) {
            // A success with null data becomes a ServerError with dataNull set to true, so the
            // non-null T return holds.
            if (data == null) {
                continuation.resumeWithException(ServerError("抱歉，操作失败。", true))
            } else {
                continuation.resume(data)
            }
        }

        override fun onFail(respCode: Int, errMsg: String?) {
            // A null server message falls back to the default text, and dataNull stays false,
            // which separates this case from empty data.
            continuation.resumeWithException(ServerError(errMsg ?: "抱歉，操作失败。"))
        }

        override fun onError(throwable: Throwable) {
            // The original throwable is kept in NetworkError.throwable so callers can still
            // inspect the cause.
            continuation.resumeWithException(NetworkError(throwable))
        }
    })
}
