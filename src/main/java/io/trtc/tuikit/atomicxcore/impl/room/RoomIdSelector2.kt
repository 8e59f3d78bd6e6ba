/*
 * Maps a RoomInfo to its roomID, for use as a room key function.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomInfo

internal object RoomIdSelector2 : (RoomInfo) -> String {
    override fun invoke(roomInfo: RoomInfo): String = roomInfo.roomID
}
