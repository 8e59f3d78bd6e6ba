/*
 * Forwards each audience-left member from the accessory service to the controller's event flow as
 * a room event.
 */
package com.ralsavex.module.livekit.core.controller

import app.live.state.RoomEvent

/**
 * 观察服务层的观众离开事件，并转发为房间事件。
 */
internal suspend fun LiveRoomController.observeAudienceLeft() {
    accessoryService.observeAudienceLeft().collect { member ->
        mutableEventFlow.emit(RoomEvent.AudienceLeft(member))
    }
}
