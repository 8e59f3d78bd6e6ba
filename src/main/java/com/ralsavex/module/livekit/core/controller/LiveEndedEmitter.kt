/*
 * Emits one LiveEnded event for a room on the controller's event flow when invoked as a suspend
 * function.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent
import com.ralsavex.module.livekit.live.room.model.UserInfo

/**
 * 发送直播结束事件
 */
internal class LiveEndedEmitter(
    private val controller: LiveRoomController,
    private val roomId: String,
    private val hostInfo: UserInfo?
) {
    suspend operator fun invoke() {
        // A null host gives empty strings for both name and avatar, so the event never carries
        // null text.
        controller.mutableEventFlow.emit(
            RoomEvent.LiveEnded(
                roomId = roomId,
                hostName = hostInfo?.nickname ?: "",
                hostAvatar = hostInfo?.avatarUrl ?: ""
            )
        )
    }
}
