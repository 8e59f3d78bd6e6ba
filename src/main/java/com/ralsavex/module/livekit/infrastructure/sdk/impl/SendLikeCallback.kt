/*
 * Bridges the LikeStore completion handler back to the suspended sendLike call, turning success or
 * an error code into a Result.
 */
package com.ralsavex.module.livekit.infrastructure.sdk.impl

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SendLikeCallback(private val count: Int, private val impl: LikeServiceImpl, private val cont: CancellableContinuation<Result<Unit>>) : CompletionHandler {
    override fun onSuccess() {
        // The total grows on success even if the caller was cancelled meanwhile.
        impl.totalLikeCount += count
        if (cont.isActive) {
            cont.resume(Result.success(Unit))
        }
    }

    override fun onFailure(code: Int, desc: String?) {
        // The code and description go into the message, and nothing is added to the total.
        if (cont.isActive) {
            cont.resume(Result.failure(Exception("发送点赞失败: $code - $desc")))
        }
    }
}
