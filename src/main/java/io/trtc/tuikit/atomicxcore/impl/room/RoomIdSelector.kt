/*
 * Function object returning a RoomInfo's roomID; it is the key when rooms are upserted.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomInfo

internal object RoomIdSelector : (RoomInfo) -> String {
    override fun invoke(it: RoomInfo): String {
        return it.roomID
    }
}
