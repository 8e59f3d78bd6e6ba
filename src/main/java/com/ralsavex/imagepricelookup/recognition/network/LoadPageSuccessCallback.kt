/*
 * Adapts a result callback to a coroutine continuation by resuming it with the delivered
 * DraroLioResult.
 */
package com.ralsavex.imagepricelookup.recognition.network

import app.imagelookup.drarolio.result.DraroLioResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LoadPageSuccessCallback(private val continuation: CancellableContinuation<DraroLioResult>):Function1<DraroLioResult, Unit> {
    override fun invoke(result: DraroLioResult) {
        continuation.resume(result)
    }
}
