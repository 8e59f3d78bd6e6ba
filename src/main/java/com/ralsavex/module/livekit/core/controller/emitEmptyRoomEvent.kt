/*
 * Emits RoomEvent.Empty on the controller's _eventFlow; callers must be in a coroutine.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent

internal suspend fun LiveRoomController.emitEmptyRoomEvent() {
    _eventFlow.emit(RoomEvent.Empty)
}
