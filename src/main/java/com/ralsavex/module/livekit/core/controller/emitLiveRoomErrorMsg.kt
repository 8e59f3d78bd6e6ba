/*
 * Emits the same RoomEvent.LiveRoomError as emitLiveRoomError, passing msg unchanged.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent

internal suspend fun LiveRoomController.emitLiveRoomErrorMsg(msg: String) {
    _eventFlow.emit(RoomEvent.LiveRoomError(msg))
}
