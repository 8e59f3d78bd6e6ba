package io.trtc.tuikit.atomicxcore.api.room

/** Where a participant stands towards the room: scheduled, in it, or being called into it. */
enum class RoomParticipantStatus {
    SCHEDULED,
    IN_ROOM,
    IN_CALLING,
    CALL_REJECTED,
    CALL_TIMEOUT
}
