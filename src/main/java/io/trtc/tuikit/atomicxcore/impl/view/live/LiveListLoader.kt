package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.live.LiveListStore

class LiveListLoader(private val viewModel: LiveRoomStateSyncer,
                     private val liveListStore: LiveListStore) {
    /**
     * Suspends until collectLiveInfo returns; this class only forwards its store.
     */
    suspend fun load() {
        viewModel.collectLiveInfo(liveListStore)
    }
}
