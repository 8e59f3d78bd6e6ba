/*
 * Adapts an error-message callback to a coroutine continuation by resuming it with a
 * RequestErrorException that carries the message.
 */
package com.ralsavex.imagepricelookup.recognition.network

import app.imagelookup.drarolio.result.DraroLioResult
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class LoadPageFailureCallback(private val continuation: CancellableContinuation<DraroLioResult>):Function1<String, Unit> {
    override fun invoke(errMsg: String) {
        continuation.resumeWithException(RequestErrorException(errMsg))
    }
}
