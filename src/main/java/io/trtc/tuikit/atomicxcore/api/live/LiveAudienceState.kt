package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

/**
 * Each field is its own StateFlow. Collecting several of them gives no combined snapshot.
 */
data class LiveAudienceState(
    /// Audience list
    val audienceList: StateFlow<List<LiveUserInfo>>,
    /// Audience count
    val audienceCount: StateFlow<Int>,
    /// Message-muted audience list
    val messageBannedUserList: StateFlow<List<LiveUserInfo>>
)
