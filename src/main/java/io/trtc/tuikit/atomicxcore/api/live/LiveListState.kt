package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * Live list state
 */
data class LiveListState(
    /** Collection of currently fetched live rooms */
    val liveList: StateFlow<List<LiveInfo>>,
    /** Pagination cursor */
    val liveListCursor: StateFlow<String>,
    /** Information of the currently viewed live room */
    val currentLive: StateFlow<LiveInfo>
)
