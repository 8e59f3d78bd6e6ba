package io.trtc.tuikit.atomicxcore.api.message

/** Which media file of a message to download. */
enum class MessageMediaFileType {
    THUMB_IMAGE,
    LARGE_IMAGE,
    ORIGINAL_IMAGE,
    VIDEO_SNAPSHOT,
    VIDEO,
    SOUND,
    FILE
}
