package io.trtc.tuikit.atomicxcore.api.room

/** Why a callee did not enter the room it was called into. */
enum class CallRejectionReason {
    REJECTED,
    IN_OTHER_ROOM,
    IN_OTHER_CONFERENCE,
    REJECT_TO_ENTER
}
