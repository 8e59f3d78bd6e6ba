/*
 * Collects each enter-room notice from the interaction state, wrapped by
 * ShortVideoConfig.wrapFlow, and forwards only non-null notices while a callback is set.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.flow.map

internal suspend fun LiveRoomStateObserver.observeEnterRoomNotice(){
    ShortVideoConfig.wrapFlow(roomController.interactionState.map { it.enterRoomNotice }).collect {
        val callback = callback ?: return@collect
        callback.onEnterRoomNoticeUpdated(it ?: return@collect)
    }
}
