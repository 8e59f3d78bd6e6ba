/*
 * Bundles a live canvas and a seat list into a single data-class value.
 */
package io.trtc.tuikit.atomicxcore.impl.live

import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo

data class SeatLayout(val canvas: LiveCanvas, val seatList: List<SeatInfo>)
