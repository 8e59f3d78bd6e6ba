package io.trtc.tuikit.atomicxcore.api.live

/**
 * Size of the live video canvas and the seat layout template that fills it.
 */
data class LiveCanvas(
    var w: Int = 0,
    var h: Int = 0,
    var templateID: Int = 0,
)
