package io.trtc.tuikit.atomicxcore.api.conversation

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.conversation.ConversationListStoreImpl

/**
 * The conversation list of the logged-in user, loaded page by page from the IM SDK.
 */
abstract class ConversationListStore {
    companion object {
        private val stores = HashMap<String, ConversationListStore>()

        /**
         * One store per key, shared by every caller that passes the same key, so the message list
         * and the conversation screens see the same current conversation.
         */
        @JvmStatic
        fun create(key: String): ConversationListStore = synchronized(stores) {
            stores.getOrPut(key) { ConversationListStoreImpl() }
        }
    }

    abstract val conversationListState: ConversationListState

    /** Loads the first page, replacing the list. */
    abstract fun fetchConversationList(count: Int = 100, completion: CompletionHandler? = null)

    /** Loads one conversation; the list then holds that conversation alone. */
    abstract fun fetchConversationInfo(conversationID: String, completion: CompletionHandler? = null)
}
