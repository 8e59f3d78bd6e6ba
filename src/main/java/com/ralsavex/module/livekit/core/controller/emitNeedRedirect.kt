/*
 * Emits a NeedRedirect event carrying the URL and live status, with its third argument always
 * true.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent

internal suspend fun LiveRoomController.emitNeedRedirect(redirectUrl: String, liveStatus: String) {
    _eventFlow.emit(RoomEvent.NeedRedirect(redirectUrl, liveStatus, true))
}
