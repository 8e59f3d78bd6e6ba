/*
 * Closed set of changes to a message list, so a when over MessageEvent can be exhaustive without
 * an else branch. The data subclasses compare by the messages they carry, while ClearMessages is a
 * plain class and compares by identity.
 */
package io.trtc.tuikit.atomicxcore.api.message

sealed class MessageEvent {
    data class RecvMessage(val message: MessageInfo) : MessageEvent()
    data class SendMessage(val message: MessageInfo) : MessageEvent()
    data class FetchMoreMessages(val messageList: List<MessageInfo>) : MessageEvent()
    data class FetchMessages(val messageList: List<MessageInfo>, val direction: MessageFetchDirection) : MessageEvent()
    data class DeleteMessages(val messageList: List<MessageInfo>) : MessageEvent()
    /** The whole conversation history was cleared. */
    class ClearMessages : MessageEvent()
}
