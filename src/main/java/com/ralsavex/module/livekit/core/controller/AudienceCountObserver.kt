/*
 * Mirrors each audience count from the accessory service into the interaction state's real
 * audience count.
 */
package com.ralsavex.module.livekit.core.controller

import kotlinx.coroutines.flow.update

/**
 * 观察并镜像服务层维护的直播间真实用户人数。
 */
internal suspend fun LiveRoomController.observeAudienceCount() {
    accessoryService.observeAudienceCount().collect { count ->
        mutableInteractionState.update { it.copy(realAudienceCount = count) }
    }
}
