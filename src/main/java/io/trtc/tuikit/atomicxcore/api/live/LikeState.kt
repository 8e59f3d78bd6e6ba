/*
 * Wraps a room's running like total in an observable StateFlow.
 */
package io.trtc.tuikit.atomicxcore.api.live

import kotlinx.coroutines.flow.StateFlow

data class LikeState(
    val totalLikeCount: StateFlow<Long>,
)
