package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.message.MessageType

/**
 * Every field has a default: null for conversationID and both lists, zero for both time values.
 */
data class MessageSearchFilter(
    /**
     * Conversation ID of the messages you search for.
     */
    var conversationID: String? = null,

    /**
     * Starting point for the message search.
     */
    var searchTimePosition: Int = 0,

    /**
     * The time range of the search.
     */
    var searchTimePeriod: Int = 0,

    /**
     * User ID list of the msg senders.
     */
    var senderUserIDList: List<String>? = null,

    /**
     * Message type list of the msg you search for.
     */
    var messageTypeList: List<MessageType>? = null,
) {
    /**
     * Lists all five fields; unset ones print literally, e.g. senderUserIDList=null.
     */
    override fun toString(): String {
        return "MessageSearchFilter(conversationID=$conversationID, searchTimePosition=$searchTimePosition, searchTimePeriod=$searchTimePeriod, senderUserIDList=$senderUserIDList, messageTypeList=$messageTypeList)"
    }
}
