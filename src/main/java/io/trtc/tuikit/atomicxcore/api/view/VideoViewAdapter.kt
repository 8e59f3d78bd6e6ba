package io.trtc.tuikit.atomicxcore.api.view

import android.view.View
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo

/**
 * Supplies the custom views a LiveCoreView lays over or under the seats' video. Returning null
 * leaves that place empty.
 */
interface VideoViewAdapter {
    /** A view for a seat of this room's co-guest, in the given layer. */
    fun createCoGuestView(seatInfo: SeatInfo, viewLayer: ViewLayer): View?

    /** A view for a seat of a connected host's room, in the given layer. */
    fun createCoHostView(seatInfo: SeatInfo, viewLayer: ViewLayer): View?

    /** A view over one battling user's video. */
    fun createBattleView(seatInfo: SeatInfo): View?

    /** A view over the whole battle area. */
    fun createBattleContainerView(): View?
}
