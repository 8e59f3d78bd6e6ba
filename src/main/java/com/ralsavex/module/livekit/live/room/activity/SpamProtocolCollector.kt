/*
 * Passes SpamProtocolData payloads from custom messages to the observer's callback, and ignores
 * other payload types.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.module.livekit.live.room.model.barrage.LiveCustomMessage
import com.ralsavex.module.livekit.live.room.model.barrage.SpamProtocolData
import kotlinx.coroutines.flow.FlowCollector

class SpamProtocolCollector(
    private val observer: LiveRoomStateObserver
) : FlowCollector<LiveCustomMessage> {
    override suspend fun emit(value: LiveCustomMessage) {
        // A null callback drops the message silently; it is not queued.
        when (val data = value.data) {
            is SpamProtocolData -> observer.callback?.onSpamProtocolMessageReceived(data)
            else -> {}
        }
    }
}
