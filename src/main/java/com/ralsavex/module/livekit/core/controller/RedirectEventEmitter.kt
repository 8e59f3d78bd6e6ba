/*
 * Emits a NeedRedirect room event with the given URL and live status on the controller's event
 * flow, with its third argument fixed to false.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent

/**
 * 发送重定向事件
 */
internal class RedirectEventEmitter(
    private val controller: LiveRoomController,
    private val redirectUrl: String,
    private val liveStatus: String
) {
    suspend operator fun invoke() {
        controller.mutableEventFlow.emit(
            RoomEvent.NeedRedirect(redirectUrl, liveStatus, false)
        )
    }
}
