package io.trtc.tuikit.atomicxcore.api.message

/** Which list a message list store shows: the chat history, a merged message's content, the pinned or the replied messages. */
enum class MessageListType {
    HISTORY,
    MERGED,
    PINNED,
    REPLIED
}
