/*
 * Wraps HostInfoFlow with ShortVideoConfig.wrapFlow, drops null values and sends the rest to
 * HostInfoCollector.
 */
package com.ralsavex.module.livekit.live.room.activity

import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.flow.filterNotNull

/**
 * Suspends for as long as the collection runs.
 */
internal suspend fun LiveRoomStateObserver.observeHostInfo() =
    ShortVideoConfig.wrapFlow(HostInfoFlow(roomController.interactionState)).filterNotNull()
        .collect(HostInfoCollector(this))
