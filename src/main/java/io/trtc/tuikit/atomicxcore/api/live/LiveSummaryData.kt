package io.trtc.tuikit.atomicxcore.api.live

/**
 * Statistics of a live session, as reported by the live list manager; totalDuration is in ms.
 */
data class LiveSummaryData(
    var totalDuration: Long = 0L,
    var totalViewers: Int = 0,
    var totalGiftsSent: Int = 0,
    var totalGiftUniqueSenders: Int = 0,
    var totalGiftCoins: Long = 0L,
    var totalLikesReceived: Int = 0,
    var totalMessageSent: Int = 0,
)
