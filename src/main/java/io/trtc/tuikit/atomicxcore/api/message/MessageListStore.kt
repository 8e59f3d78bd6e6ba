/*
 * Declares the operations on one conversation's message list; create builds a store for a given
 * conversation ID and MessageListType. The fetch, paging, receipt, delete, forward, download and
 * reaction calls each report through an optional CompletionHandler. Observable results come back
 * through getMessageListState and messageEventFlow. The conversationID argument of forwardMessages
 * is separate from the store's own conversationID property.
 */
package io.trtc.tuikit.atomicxcore.api.message

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.message.MessageListStoreImpl
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONException

abstract class MessageListStore(open val conversationID: String, open val messageListType: MessageListType) {

    /**
     * This is declared to throw JSONException, so Java callers must catch it, while
     * fetchMoreMessageList carries no such declaration.
     */
    @Throws(JSONException::class)
    abstract fun fetchMessageList(
        option: MessageFetchOption,
        completion: CompletionHandler? = null
    )

    abstract fun fetchMoreMessageList(
        direction: MessageFetchDirection,
        completion: CompletionHandler? = null
    )

    abstract fun sendMessageReadReceipts(
        messageList: List<MessageInfo>,
        completion: CompletionHandler? = null
    )

    abstract fun deleteMessages(
        messageList: List<MessageInfo>,
        completion: CompletionHandler? = null
    )

    @Throws(JSONException::class)
    abstract fun forwardMessages(
        messageList: List<MessageInfo>,
        forwardOption: MessageForwardOption,
        conversationID: String,
        completion: CompletionHandler? = null
    )

    abstract fun downloadMessageResource(
        message: MessageInfo,
        resourceType: MessageMediaFileType,
        completion: CompletionHandler? = null
    )

    abstract fun fetchMessageReactions(
        messageList: List<MessageInfo>,
        maxUserCountPerReaction: Int,
        completion: CompletionHandler? = null
    )

    abstract fun getMessageListState(): MessageListState

    abstract val messageEventFlow: SharedFlow<MessageEvent>

    companion object {
        // @JvmStatic lets Java call MessageListStore.create directly instead of going through
        // Companion.
        @JvmStatic
        fun create(conversationID: String, messageListType: MessageListType) : MessageListStore = MessageListStoreImpl(conversationID, messageListType)
    }
}
