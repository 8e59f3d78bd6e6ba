/*
 * Pairs the owner's RoomUser with a mutable nameCard; both default to empty values.
 */
package io.trtc.tuikit.atomicxcore.impl.room

import io.trtc.tuikit.atomicxcore.api.room.RoomUser

internal data class RoomOwner(
    val roomUser: RoomUser = RoomUser(),
    var nameCard: String = ""
)
