package io.trtc.tuikit.atomicxcore.api.live

/**
 * One seat of a live room: its index, whether it is locked, who sits on it (an empty
 * SeatUserInfo when nobody does) and its region on the canvas.
 */
data class SeatInfo(
    val index: Int = 0,
    val isLocked: Boolean = false,
    val userInfo: SeatUserInfo = SeatUserInfo(),
    val region: RegionInfo = RegionInfo(),
)
