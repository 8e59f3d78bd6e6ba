/*
 * Holds a public RoomInfo and, when invoked with a RoomListener, passes it to
 * onScheduledRoomStartingSoon.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomInfo
import io.trtc.tuikit.atomicxcore.api.room.RoomListener

internal class ScheduledRoomStartingSoonEvent(
    private val roomInfo: RoomInfo,
) : (RoomListener) -> Unit {
    override fun invoke(listener: RoomListener) {
        listener.onScheduledRoomStartingSoon(roomInfo)
    }
}
