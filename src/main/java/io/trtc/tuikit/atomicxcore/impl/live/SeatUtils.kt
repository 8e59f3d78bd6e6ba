package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo

internal object SeatUtils {

    /**
     * Returns null for a null or empty id without scanning, so an empty userID is never matched;
     * otherwise the first matching seat wins.
     */
    fun findSeatByUserId(store: LiveSeatStore, userID: String?): SeatInfo? {
        if (userID.isNullOrEmpty()) return null
        return store.liveSeatState.seatList.value.firstOrNull { it.userInfo.userID == userID }
    }

    /**
     * Returns true when the layout has at most one seat, or when some seat's region
     * has the same width and height as the canvas.
     */
    fun hasSameRegionSeat(layout: SeatLayout): Boolean {
        if (layout.seatList.size <= 1) return true
        return layout.seatList.any { seat ->
            seat.region.w == layout.canvas.w && seat.region.h == layout.canvas.h
        }
    }

}
