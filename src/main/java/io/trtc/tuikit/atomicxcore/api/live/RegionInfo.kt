package io.trtc.tuikit.atomicxcore.api.live

/**
 * Where a seat's video sits on the live canvas, in canvas pixels; higher zorder draws on top.
 */
data class RegionInfo(
    val x: Int = 0,
    val y: Int = 0,
    val w: Int = 0,
    val h: Int = 0,
    val zorder: Int = 0,
) {
    /** The same as w. */
    val width: Int get() = w

    /** The same as h. */
    val height: Int get() = h
}
