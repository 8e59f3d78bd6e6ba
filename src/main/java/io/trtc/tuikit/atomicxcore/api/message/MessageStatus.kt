package io.trtc.tuikit.atomicxcore.api.message

/** Send state of a message, from the IM message status; VIOLATION marks risky content. */
enum class MessageStatus {
    NONE,
    INIT,
    SENDING,
    SEND_SUCCESS,
    SEND_FAIL,
    DELETED,
    LOCAL_IMPORTED,
    RECALLED,
    VIOLATION
}
