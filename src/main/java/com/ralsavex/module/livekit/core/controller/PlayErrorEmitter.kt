/*
 * Emits an Error room event carrying the given SDK error on the controller's event flow when
 * invoked as a suspend function.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent
import com.ralsavex.module.livekit.core.state.LiveKitError

/**
 * 发送播放错误事件
 */
internal class PlayErrorEmitter(
    private val controller: LiveRoomController,
    private val error: LiveKitError.SDKError
) {
    suspend operator fun invoke() {
        controller.mutableEventFlow.emit(RoomEvent.Error(error))
    }
}
