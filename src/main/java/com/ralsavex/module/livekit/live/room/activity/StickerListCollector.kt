/*
 * Hands each received sticker list to the observer's callback unchanged.
 */
package com.ralsavex.module.livekit.live.room.activity

import app.live.state.StickerInfo
import kotlinx.coroutines.flow.FlowCollector

class StickerListCollector(
    private val observer: LiveRoomStateObserver
) : FlowCollector<List<StickerInfo>> {
    override suspend fun emit(value: List<StickerInfo>) {
        // Lists emitted while the callback is null are dropped.
        observer.callback?.onStickerListUpdated(value)
    }
}
