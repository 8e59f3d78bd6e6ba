/*
 * Wraps errorMsg in RoomEvent.LiveRoomError and emits it on _eventFlow.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent

internal suspend fun LiveRoomController.emitLiveRoomError(errorMsg: String) {
    _eventFlow.emit(RoomEvent.LiveRoomError(errorMsg))
}
