package io.trtc.tuikit.atomicxcore.impl.conversation

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo

/**
 * Every conversation the SDK has reported, by conversation ID. ConversationListener fills it from the
 * SDK's conversation events; before the cache is initialized it only records the entries.
 */
object ConversationCache {
    @JvmField
    @Volatile
    var isInitialized = false

    @JvmField
    val conversationMap: MutableMap<String, ConversationInfo> = LinkedHashMap()

    /** Stores each conversation under its ID, replacing an earlier entry for the same ID. */
    @JvmStatic
    fun updateCaches(conversations: List<ConversationInfo>) {
        synchronized(conversationMap) {
            conversations.forEach { conversationMap[it.conversationID] = it }
        }
    }

    @JvmStatic
    fun removeConversations(conversationIDList: List<String>) {
        synchronized(conversationMap) {
            conversationIDList.forEach { conversationMap.remove(it) }
        }
    }
}
