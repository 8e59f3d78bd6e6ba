/*
 * Mutable record of a call's two users and status, defaulting to NONE.
 */
package io.trtc.tuikit.atomicxcore.api.room

data class RoomCall(
    var caller: RoomUser = RoomUser(),
    var callee: RoomUser = RoomUser(),
    var status: RoomCallStatus = RoomCallStatus.NONE
)
