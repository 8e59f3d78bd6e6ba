package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.StoreFactory

/**
 * Statistics of one live session. create returns the same instance for the same liveID.
 */
abstract class LiveSummaryStore {
    companion object {
        @JvmStatic
        fun create(liveID: String): LiveSummaryStore = StoreFactory.instance.liveStore(liveID, LiveSummaryStore::class.java) { LiveSummaryStoreImpl(it) }
    }

    abstract val liveSummaryState: LiveSummaryState
}
