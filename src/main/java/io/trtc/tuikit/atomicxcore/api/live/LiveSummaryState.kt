package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * The latest statistics of the live session.
 */
data class LiveSummaryState(
    val summaryData: StateFlow<LiveSummaryData>,
)
