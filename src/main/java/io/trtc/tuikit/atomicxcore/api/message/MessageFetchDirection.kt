package io.trtc.tuikit.atomicxcore.api.message

/** Which way a history page is fetched from its anchor message. */
enum class MessageFetchDirection {
    OLDER,
    NEWER
}
