/*
 * Maps each interaction state to its sticker list, passes that flow through
 * ShortVideoConfig.wrapFlow, and collects it with StickerListCollector.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.flow.map

suspend fun LiveRoomStateObserver.collectStickerList() {
    ShortVideoConfig.wrapFlow(roomController.interactionState.map { state ->
        state.stickerList
    }).collect(StickerListCollector(this))
}
