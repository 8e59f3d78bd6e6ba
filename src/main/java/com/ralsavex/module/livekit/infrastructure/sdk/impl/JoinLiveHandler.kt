/*
 * Adapts the SDK's joinLive callback to a suspended coroutine. On success it records the room on
 * the service and maps the SDK LiveInfo to the service's own LiveInfo. On failure it wraps the
 * code and description in an exception, and both outcomes resume the caller with a Result.
 */
package com.ralsavex.module.livekit.infrastructure.sdk.impl

import com.ralsavex.module.livekit.infrastructure.sdk.ILiveStreamService
import com.ralsavex.module.livekit.live.room.model.UserInfo
import com.ralsavex.module.livekit.live.room.model.UserRole
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 加入直播间回调处理器
 *
 * <p>处理 LiveListStore.joinLive 的异步回调，结果以 Result 形式恢复协程。</p>
 */
class JoinLiveHandler(
    private val roomId: String,
    private val service: LiveStreamServiceImpl,
    private val continuation: CancellableContinuation<Result<ILiveStreamService.LiveInfo>>
) : LiveInfoCompletionHandler {

    override fun onSuccess(liveInfo: LiveInfo) {
        // Set before the isActive check, so the service treats the room as current even if the
        // waiting coroutine was already cancelled.
        service.currentRoomId = roomId

        // If there is no owner, ownerInfo is null. Missing owner fields become empty strings.
        val userInfo = liveInfo.liveOwner?.let { owner ->
            UserInfo(
                userId = owner.userID ?: "",
                nickname = owner.userName ?: "",
                avatarUrl = owner.avatarURL ?: "",
                role = UserRole.HOST
            )
        }

        // The live ID falls back to the requested roomId when the SDK gives none, and missing
        // cover or background URLs become empty strings.
        val result = ILiveStreamService.LiveInfo(
            liveId = liveInfo.liveID ?: roomId,
            coverUrl = liveInfo.coverURL ?: "",
            backgroundUrl = liveInfo.backgroundURL ?: "",
            ownerInfo = userInfo
        )

        // The isActive guard skips resuming a coroutine that was cancelled or already resumed,
        // which would otherwise throw.
        if (continuation.isActive) {
            continuation.resume(Result.success(result))
        }
    }

    /**
     * Failures resume normally with Result.failure rather than throwing, so callers read the SDK
     * code from LiveStreamJoinException.
     */
    override fun onFailure(code: Int, desc: String) {
        if (continuation.isActive) {
            val exception = LiveStreamJoinException(
                code = code,
                message = "加入直播间失败: $code - $desc"
            )
            continuation.resume(Result.failure(exception))
        }
    }
}
