/*
 * Resumes a waiting continuation with the success flag of the first login event carrying the
 * matching token.
 */
package com.ralsavex.login

import com.ralsavex.login.vo.LoginTypeInfoVo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class TokenResultCollector(
    private val token: String,
    private val continuation: CancellableContinuation<Boolean>,
    private val scope: CoroutineScope
) :
    FlowCollector<LoginTypeInfoVo> {

    override suspend fun emit(value: LoginTypeInfoVo) {
        // Events for other tokens are skipped, including the replayed latest event.
        if (value.loginToken == token) {
            continuation.resumeWith(Result.success(value.isLoginSuccess))
            // Cancelling the scope ends the shared-flow collection, which would otherwise never
            // complete.
            scope.cancel()
        }
    }

}
