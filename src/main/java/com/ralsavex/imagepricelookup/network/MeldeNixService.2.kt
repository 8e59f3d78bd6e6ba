package com.ralsavex.imagepricelookup.network

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Enqueues the call and suspends until it completes. Resumes with the response data,
 * or throws if the request fails or returns no data. Cancelling the coroutine cancels the call.
 */
suspend fun <T> ZZCall<T>.awaitCall(): T? {
    return suspendCancellableCoroutine { cont ->
        enqueue(object : ZZCallback<T>() {
            override fun onSuccess(data: T?) {
                // A null body counts as a failure, so this never returns null despite the nullable
                // type.
                if (data != null) {
                    cont.resume(data)
                } else {
                    cont.resumeWithException(RuntimeException("Response data is null"))
                }
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                // Failures surface only as exceptions carrying the response code and message.
                cont.resumeWithException(RuntimeException("Request failed: $respCode - $errMsg"))
            }

            override fun onError(throwable: Throwable) {
                cont.resumeWithException(throwable)
            }
        })

        // Cancelling the coroutine cancels the request; a callback arriving after cancellation is
        // ignored.
        cont.invokeOnCancellation {
            cancel()
        }
    }
}
