/*
 * Replaces the controller's barrage message list with each list it receives instead of appending,
 * so the state mirrors the most recent list.
 */
package com.ralsavex.module.livekit.core.controller

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * 弹幕列表收集器 — 以原子方式把收到的弹幕列表写入房间状态
 */
internal class MemberListCollector(
    private val controller: LiveRoomController
) : FlowCollector<List<com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage>> {
    override suspend fun emit(value: List<com.ralsavex.module.livekit.live.room.model.barrage.LiveBarrageMessage>) {
        // An empty list clears the stored messages.
        controller.mutableInteractionState.update { it.copy(barrageMessages = value) }
    }
}
