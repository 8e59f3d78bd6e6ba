package io.trtc.tuikit.atomicxcore.api.message

/** What a message carries, from the IM element type; a recalled message shows as SYSTEM. */
enum class MessageType {
    UNKNOWN,
    TEXT,
    CUSTOM,
    IMAGE,
    SOUND,
    VIDEO,
    FILE,
    FACE,
    SYSTEM,
    MERGED
}
