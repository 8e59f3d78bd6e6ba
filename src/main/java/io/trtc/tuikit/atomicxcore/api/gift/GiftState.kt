package io.trtc.tuikit.atomicxcore.api.gift

import kotlinx.coroutines.flow.StateFlow

/**
 * The gift categories this live room may send, as last refreshed.
 */
data class GiftState(
    val usableGifts: StateFlow<List<GiftCategory>>,
)
