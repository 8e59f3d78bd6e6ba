package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo

/**
 * A canvas paired with the seat users laid out on it. Equality compares both fields.
 */
internal data class SeatLayout(val canvas: LiveCanvas, val seatList: List<SeatUserInfo>)
