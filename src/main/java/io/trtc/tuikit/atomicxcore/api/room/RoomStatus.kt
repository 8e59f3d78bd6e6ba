package io.trtc.tuikit.atomicxcore.api.room

/** Whether a room is only scheduled or already running. */
enum class RoomStatus {
    SCHEDULED,
    RUNNING
}
