/*
 * Emits RoomEvent.Idle on mutableEventFlow, suspending until the flow accepts it.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent

internal suspend fun LiveRoomController.triggerLogin() {
    mutableEventFlow.emit(RoomEvent.Idle)
}
