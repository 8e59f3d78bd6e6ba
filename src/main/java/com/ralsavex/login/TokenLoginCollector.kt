/*
 * Suspends collecting the shared login events until TokenResultCollector finds one for this token,
 * resumes the continuation and cancels the scope.
 */
package com.ralsavex.login

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class TokenLoginCollector(
    private val token: String,
    private val continuation: CancellableContinuation<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        LoginHelper.loginEvents.collect(
            TokenResultCollector(
                token,
                continuation,
                scope
            )
        )
    }
}
