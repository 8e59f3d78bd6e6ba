/*
 * Reports each audio route that reaches this flow collector to LiveEventTracker, tagged with the
 * room ID it was built for, and does nothing else with the value.
 */
package com.ralsavex.module.livekit.infrastructure.sdk.impl

import livekit.tracking.LiveEventTracker
import io.trtc.tuikit.atomicxcore.api.device.AudioRoute
import kotlinx.coroutines.flow.FlowCollector

/**
 * 音频路由变化收集器，emit 路由值并通过 LiveEventTracker 打点。
 *
 * @param roomId 当前关联的房间 ID（音频路由变化时上报）
 */
class AudioRouteCollector<T>(private val roomId: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value is passed on as a null route name.
        val audioRoute = value as AudioRoute?
        LiveEventTracker.trackAudioRouteChanged(roomId, audioRoute?.name)
    }
}
