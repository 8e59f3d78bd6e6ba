/*
 * Passes a LiveKit network error to _eventFlow collectors by wrapping it in RoomEvent.Error.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent
import com.ralsavex.module.livekit.core.state.LiveKitError

internal suspend fun LiveRoomController.emitNetworkError(error: LiveKitError.NetworkError) {
    _eventFlow.emit(RoomEvent.Error(error))
}
