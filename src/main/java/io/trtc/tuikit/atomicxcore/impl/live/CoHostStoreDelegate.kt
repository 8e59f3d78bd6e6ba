package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveInfo

/**
 * Room lifecycle of a per-live store: before the room is entered, after it is entered (with its
 * info), and when it is left. Each step does nothing by default.
 */
interface CoHostStoreDelegate {
    fun beforeEnterRoom(liveID: String) {}

    fun afterEnterRoom(liveInfo: LiveInfo) {}

    fun leaveRoom(liveID: String) {}
}
