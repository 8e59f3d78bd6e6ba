/*
 * Wraps one kick-out notice as a suspendable call object; invoking it emits a KickedOut event with
 * the stored reason and message on the controller's event flow.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent
import com.ralsavex.module.livekit.core.state.KickedOutReason

/**
 * 发送被踢出事件
 */
internal class KickedOutEmitter(
    private val controller: LiveRoomController,
    private val kickedReason: KickedOutReason,
    private val message: String
) {
    suspend operator fun invoke() {
        controller.mutableEventFlow.emit(
            RoomEvent.KickedOut(kickedReason, message)
        )
    }
}
