package io.trtc.tuikit.atomicxcore.api.room

/** The state of a call into a room. */
enum class RoomCallStatus {
    NONE,
    CALLING,
    TIMEOUT,
    REJECTED
}
