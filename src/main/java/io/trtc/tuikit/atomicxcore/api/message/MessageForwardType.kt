package io.trtc.tuikit.atomicxcore.api.message

/** Forward each message on its own, or all of them merged into one message. */
enum class MessageForwardType {
    SEPARATE,
    MERGED
}
