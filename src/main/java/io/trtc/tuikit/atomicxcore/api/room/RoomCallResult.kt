package io.trtc.tuikit.atomicxcore.api.room

/** The per-user outcome of calling users into a room. */
enum class RoomCallResult {
    SUCCESS,
    ALREADY_IN_CALLING,
    ALREADY_IN_ROOM
}
