package io.trtc.tuikit.atomicxcore.api.room

/**
 * Room creation options: the name, an optional password, and which devices and messages start
 * disabled for every participant.
 */
data class CreateRoomOptions(
    var roomName: String = "",
    var password: String = "",
    var isAllMicrophoneDisabled: Boolean = false,
    var isAllCameraDisabled: Boolean = false,
    var isAllScreenShareDisabled: Boolean = false,
    var isAllMessageDisabled: Boolean = false
)
