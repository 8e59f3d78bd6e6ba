/*
 * Awaits every deferred send result in list order, then reports once to the optional handler:
 * failure with the code and message of the last AtomicXException seen, otherwise success.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.AtomicXException

import kotlin.Result

import kotlinx.coroutines.Deferred

internal class AwaitFirstErrorCoroutine(
    private val deferreds: ArrayList<Deferred<Result<Unit>>>,
    private val handler: CompletionHandler?,
) {
    suspend operator fun invoke() {
        var hasError = false
        var lastError: Pair<Int, String>? = null
        
        for (deferred in deferreds) {
            val result = deferred.await()
            if (result.isFailure) {
                hasError = true
                val exception = result.exceptionOrNull()
                // Only AtomicXException failures supply a code, and a later one overwrites an
                // earlier one, so with failures at positions 1 and 3 the third is reported.
                if (exception is AtomicXException) {
                    lastError = Pair(exception.code, exception.message ?: "")
                }
            }
        }
        
        if (hasError && lastError != null) {
            handler?.onFailure(lastError.first, lastError.second)
        } else {
            handler?.onSuccess()
        }
    }
}
