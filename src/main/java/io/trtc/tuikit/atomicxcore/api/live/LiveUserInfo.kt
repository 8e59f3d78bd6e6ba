package io.trtc.tuikit.atomicxcore.api.live

/**
 * A user as shown in a live room: id, display name and avatar.
 */
data class LiveUserInfo(
    var userID: String = "",
    var userName: String = "",
    var avatarURL: String = "",
)
