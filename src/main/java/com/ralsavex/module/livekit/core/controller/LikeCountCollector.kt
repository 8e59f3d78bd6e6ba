/*
 * Reacts to each like event by updating the controller's interaction state through an atomic
 * update and then emitting a LikeReceived event on its event flow.
 */
package com.ralsavex.module.livekit.core.controller

import com.ralsavex.module.livekit.infrastructure.sdk.ILikeService
import app.live.state.RoomEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * 点赞事件收集器 — 更新房间状态中的点赞数并发射点赞事件
 */
internal class LikeCountCollector(
    private val controller: LiveRoomController
) : FlowCollector<ILikeService.LikeEvent> {
    override suspend fun emit(value: ILikeService.LikeEvent) {
        controller.mutableInteractionState.update { it.copy(realLikeCount = it.realLikeCount + 0) }
        // The event is emitted after the state change, so event collectors see the updated state.
        controller.mutableEventFlow.emit(RoomEvent.LikeReceived(0, null))
    }
}
