/*
 * Turns live-stream SDK callbacks into controller state and room events. Loading, playing and
 * error callbacks set the stream request state directly. Error, live-ended and kick-out callbacks
 * also launch one emitter object on the controller's scope to publish a room event, so the
 * callback itself never suspends. Nullable SDK messages and room ids become empty strings before
 * they reach state or events.
 */
package com.ralsavex.module.livekit.core.controller

import app.apm.log.ApmLog
import app.live.state.PlayState
import app.live.state.RequestState
import com.ralsavex.module.livekit.core.state.KickedOutReason
import com.ralsavex.module.livekit.core.state.LiveKitError
import com.ralsavex.module.livekit.infrastructure.sdk.ILiveStreamService
import kotlinx.coroutines.launch

/**
 * SDK 播放状态监听器实现
 *
 * 将 SDK 的回调转换为播放状态与房间事件
 */
internal class LiveStreamListener(
    private val controller: LiveRoomController
) : ILiveStreamService.LiveListener {

    override fun onPlayLoading(roomId: String?, userId: String?) {
        controller.mutableStreamPlayState.value = RequestState.Loading
    }

    override fun onPlaying(roomId: String?, userId: String?) {
        controller.mutableStreamPlayState.value = RequestState.Success
    }

    override fun onPlayError(roomId: String?, userId: String?, errorCode: Int, message: String?) {
        // The same code and message go into both the stream request state and the SDKError event
        // emitted below.
        controller.mutableStreamPlayState.value = RequestState.Error(errorCode, message ?: "")
        val error = LiveKitError.SDKError(errorCode, message ?: "")
        controller.scope.launch {
            PlayErrorEmitter(controller, error)()
        }
    }

    override fun onLiveEnded(
        roomId: String?,
        reason: ILiveStreamService.LiveEndedReason?,
        message: String?
    ) {
        val logMessage = "直播结束: roomId=$roomId, reason=$reason"
        ApmLog.logInfo(
            "livekit",
            "live_ended",
            mapOf("roomId" to roomId, "reason" to reason?.name)
        )

        // Host info is read from the current interaction state at callback time, so the play state
        // and the event share one snapshot.
        val hostInfo = controller.interactionState.value.hostInfo
        controller.mutablePlayState.value = PlayState.LiveEnded(
            hostName = hostInfo?.nickname ?: "",
            hostAvatar = hostInfo?.avatarUrl ?: ""
        )

        controller.scope.launch {
            LiveEndedEmitter(controller, roomId ?: "", hostInfo)()
        }
    }

    override fun onKickedOut(
        roomId: String?,
        reason: ILiveStreamService.KickedOutReason?,
        message: String?
    ) {
        val logMessage = "被踢出直播间: roomId=$roomId, reason=$reason"
        ApmLog.logInfo(
            "livekit",
            "kicked_out",
            mapOf("roomId" to roomId, "reason" to reason?.name)
        )

        // The three known SDK reasons map onto the module's reasons of the same name; a null
        // reason or any other value becomes OTHER.
        val kickedReason = when (reason) {
            ILiveStreamService.KickedOutReason.BY_HOST -> KickedOutReason.BY_HOST
            ILiveStreamService.KickedOutReason.BY_ADMIN -> KickedOutReason.BY_ADMIN
            ILiveStreamService.KickedOutReason.LOGGED_IN_ELSEWHERE -> {
                KickedOutReason.LOGGED_IN_ELSEWHERE
            }

            else -> KickedOutReason.OTHER
        }

        controller.scope.launch {
            KickedOutEmitter(controller, kickedReason, message ?: "")()
        }
    }
}
