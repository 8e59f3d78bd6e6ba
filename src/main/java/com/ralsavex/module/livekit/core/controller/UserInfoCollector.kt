/*
 * Turns each UserInfo from the audience-joined flow into a RoomEvent.AudienceJoined on the
 * controller's event flow and leaves room state unchanged.
 */
package com.ralsavex.module.livekit.core.controller

import com.ralsavex.module.livekit.live.room.model.UserInfo
import app.live.state.RoomEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户信息收集器 — 将收到的用户信息作为观众加入事件发射
 */
internal class UserInfoCollector(
    private val controller: LiveRoomController
) : FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        controller.mutableEventFlow.emit(
            RoomEvent.AudienceJoined(value)
        )
    }
}
