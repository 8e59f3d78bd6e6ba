/*
 * Feeds spam-protocol messages from the room controller into SpamProtocolCollector.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.module.livekit.live.room.model.barrage.CustomMessageBusinessId
import kotlinx.coroutines.flow.filter

suspend fun LiveRoomStateObserver.collectSpamProtocolMessages() {
    // Suspends while the flow runs; the businessId filter runs before the collector's data type
    // check.
    roomController.customMessageFlow.filter { message ->
        message.businessId == CustomMessageBusinessId.SPAM_PROTOCOL
    }.collect(SpamProtocolCollector(this))
}
