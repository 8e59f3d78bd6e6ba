/*
 * Sends a room heartbeat every 60,000 ms, waiting before the first send, for as long as
 * ShortVideoConfig.isActive reports this scope active.
 */
package com.ralsavex.module.livekit.core.controller

import com.ralsavex.module.livekit.infrastructure.api.LiveApiRepository
import com.ralsavex.video.init.ShortVideoConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 房间心跳 — 协程存活期间每 60 秒发送一次心跳，单次失败会被忽略
 */
internal suspend fun CoroutineScope.heartbeatLoop(controller: LiveRoomController) {
    try {
        while (ShortVideoConfig.isActive(this)) {
            ShortVideoConfig.delay(60_000)
            while (ShortVideoConfig.isActive(this)) {
                try {
                    // A null userId is sent as an empty string, and a failed send is caught so the
                    // next cycle still runs.
                    LiveApiRepository.sendHeartbeat(controller.config.roomId, controller.userId.orEmpty())
                } catch (e: Exception) {
                    e.message
                }
                if (!ShortVideoConfig.isActive(this)) {
                    break
                }
                ShortVideoConfig.delay(60_000)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it isn't swallowed by the generic catch below.
        throw e
    } catch (e: Exception) {
        e.message
    }
}
