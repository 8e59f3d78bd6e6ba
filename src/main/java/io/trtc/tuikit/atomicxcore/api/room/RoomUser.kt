package io.trtc.tuikit.atomicxcore.api.room

/**
 * A user as the room events name them: id, name and avatar. Fields are mutable; all default to empty.
 */
data class RoomUser(
    var userID: String = "",
    var userName: String = "",
    var avatarURL: String = ""
)
