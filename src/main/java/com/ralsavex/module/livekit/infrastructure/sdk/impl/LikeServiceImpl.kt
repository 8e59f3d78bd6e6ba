/*
 * Sends likes for a room through a LikeStore and keeps a running total of likes that were sent
 * successfully. init must be called with the room id before sendLike. destroy drops the store and
 * resets the total to zero. sendLike suspends until SendLikeCallback reports back, and that
 * callback also adds to the total.
 */
package com.ralsavex.module.livekit.infrastructure.sdk.impl

import com.ralsavex.module.livekit.infrastructure.sdk.ILikeService
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LikeServiceImpl : ILikeService {

    private var likeStore: LikeStore? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val likesFlow = MutableSharedFlow<ILikeService.LikeEvent>(extraBufferCapacity = 64)

    // Updated by SendLikeCallback after a like was sent successfully
    @JvmField
    var totalLikeCount: Long = 0

    override fun getTotalLikeCount(): Long = totalLikeCount

    override fun init(roomId: String) {
        // Each call creates a new store for the given room and replaces any earlier one.
        likeStore = LikeStore.create(roomId)
    }

    override fun destroy() {
        // After this, sendLike fails with IllegalStateException until init is called again.
        likeStore = null
        totalLikeCount = 0
    }

    override fun observeLikes(): Flow<ILikeService.LikeEvent> = likesFlow.asSharedFlow()

    override suspend fun sendLike(count: Int, ): Result<Unit> {
        // Zero or negative counts are rejected before the store is touched, so they never change
        // the total.
        if (count <= 0) {
            return Result.failure(IllegalArgumentException("点赞数量必须大于0"))
        }

        return suspendCancellableCoroutine { cont ->
            try {
                // 发送点赞
                val store = likeStore ?: throw IllegalStateException("LikeStore not initialized")
                // The callback resumes the coroutine later. For example, two successful calls with
                // count 3 leave the total at 6.
                store.sendLike(count, SendLikeCallback(count, this, cont))
            } catch (e: Exception) {
                // This only resumes if the caller has not been cancelled. A missing store ends
                // here as a failed Result rather than a thrown exception.
                if (cont.isActive) {
                    cont.resume(Result.failure(e))
                }
            }
        }
    }

}
